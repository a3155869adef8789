package unnamed;

/**
 * The row under a point, and how far down the row the point lies (0 top, 1 bottom).
 */
class TreeCellHit {

   final TreePath path;
   final long rowIndex;
   final float rowOffset;

   TreeCellHit(TreePath path, long rowIndex, float rowOffset) {
      this.path = path;
      this.rowIndex = rowIndex;
      this.rowOffset = rowOffset;
   }
}
