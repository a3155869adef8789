/*
 * Holds a row index and drop position fixed at construction; the tree's drop target builds one for
 * its drop indicator.
 */
package unnamed;

class TreeDropLocation implements DropLocation {

   private final long rowIndex;
   private final DropPosition position;

   TreeDropLocation(long rowIndex, DropPosition position) {
      this.rowIndex = rowIndex;
      this.position = position;
   }

   @Override
   public long getRowIndex() {
      return rowIndex;
   }

   @Override
   public DropPosition getPosition() {
      return position;
   }
}
