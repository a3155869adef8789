/*
 * Callback that fills a context menu from the clicked path, selection and mouse button.
 */
package unnamed;

import java.util.List;

public interface TreeContextMenuHandler {

   void addContextMenuItems(ContextMenu menu, TreePath path, List selection, MouseButton button);
}
