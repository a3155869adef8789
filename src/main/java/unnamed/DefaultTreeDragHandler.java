package unnamed;

/**
 * Drags rows within a tree that takes drops: any row but the root, and only while the tree has a
 * drop filter. Otherwise it declines and the tree's other handlers are asked.
 */
class DefaultTreeDragHandler implements TreeDragHandler {

   @Override
   public boolean canDrag(TreePath path, TreeWidget tree) {
      return tree.rowFilter != null && !path.isRoot();
   }
}
