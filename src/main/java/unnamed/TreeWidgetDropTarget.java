package unnamed;

/**
 * Shows where a drop would land: the top quarter of a row means before it, the bottom quarter after
 * it, the rest on it.
 */
class TreeWidgetDropTarget implements DropTarget {

   private final TreeWidget tree;

   TreeWidgetDropTarget(TreeWidget tree) {
      this.tree = tree;
   }

   @Override
   public void dragOver(double x, double y, DragContext dragContext) {
      TreeCellHit hit = tree.cellAtPoint(x, y);
      if (hit == null || tree.rowFilter == null || !tree.rowFilter.accepts(dragContext)) {
         dragExit();
         return;
      }
      DropPosition position = hit.rowOffset < 0.25F ? DropPosition.BEFORE : hit.rowOffset > 0.75F ? DropPosition.AFTER : DropPosition.ON;
      tree.dropIndicator = new TreeDropLocation(hit.rowIndex, position);
      UiContext.get().requestRepaint();
   }

   @Override
   public void dragExit() {
      tree.dropIndicator = null;
      UiContext.get().requestRepaint();
   }
}
