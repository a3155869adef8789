package unnamed;

/**
 * Rebuilds the tree's visible rows at each UI step.
 */
class TreeWidgetUiListener implements UiEventListener {

   private final TreeWidget tree;

   TreeWidgetUiListener(TreeWidget tree) {
      this.tree = tree;
   }

   @Override
   public void onUiUpdate() {
      if (tree.isRowsReady()) {
         tree.updateRows();
      }
   }
}
