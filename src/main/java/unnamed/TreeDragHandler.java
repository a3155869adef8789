/*
 * Callback that decides whether the row at a path may start a drag.
 */
package unnamed;

public interface TreeDragHandler {

   boolean canDrag(TreePath path, TreeWidget tree);
}
