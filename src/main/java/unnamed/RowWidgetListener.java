/*
 * Receives the tree path and widget of a row each time a row widget is added or removed.
 */
package unnamed;

public interface RowWidgetListener {

   void onRowWidgetAdded(TreePath path, Widget widget);

   void onRowWidgetRemoved(TreePath path, Widget widget);
}
