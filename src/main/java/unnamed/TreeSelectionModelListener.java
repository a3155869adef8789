package unnamed;

/**
 * Brings the selected flag of the tree's built rows in line with the selection.
 */
class TreeSelectionModelListener implements ModelListener {

   private final TreeWidget tree;

   TreeSelectionModelListener(TreeWidget tree) {
      this.tree = tree;
   }

   @Override
   public void itemAdded(Object item) {
      tree.setRowSelectedState((TreePath) item, true);
   }

   @Override
   public void itemRemoved(Object item) {
      tree.setRowSelectedState((TreePath) item, false);
   }
}
