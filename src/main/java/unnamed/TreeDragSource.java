package unnamed;

/**
 * A drag of one tree row, run by the handler that accepted it.
 */
class TreeDragSource implements DragSource {

   final TreeWidget tree;
   final TreePath path;
   final TreeDragHandler handler;

   TreeDragSource(TreeWidget tree, TreePath path, TreeDragHandler handler) {
      this.tree = tree;
      this.path = path;
      this.handler = handler;
   }
}
