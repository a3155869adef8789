package unnamed;

/**
 * A plain click selects the row and makes it the lead, a control click adds or removes it, and a
 * shift click selects the rows from the lead to it.
 */
class TreeSelectionClickAction extends ClickAction {

   private final TreeWidget tree;

   TreeSelectionClickAction(TreeWidget tree) {
      this.tree = tree;
   }

   @Override
   public void perform(PointerEvent event) {
      TreePath path = tree.pathAtPoint(event.getX(), event.getY());
      if (path == null) {
         return;
      }
      TreeSelectionModel selection = tree.getSelectionModel();
      TreePath lead = selection.getLead();
      if (event.isShiftDown() && lead != null) {
         selection.clear();
         for (Object rowPath : tree.rowPathsBetween(lead, path)) {
            selection.add((TreePath) rowPath);
         }
      } else if (event.isControlDown()) {
         if (selection.isSelected(path)) {
            selection.remove(path);
         } else {
            selection.add(path);
         }
         selection.setLead(path);
      } else {
         selection.setLead(path);
         selection.selectLead();
      }
   }
}
