package unnamed;

/**
 * One visible row: its path, its display row and its live selected and expanded flags.
 */
class TreeRowState {

   final TreePath path;
   long rowIndex;
   final Property<Boolean> selected;
   final Property<Boolean> expanded;

   TreeRowState(TreePath path, long rowIndex, boolean selected, boolean expanded) {
      this.path = path;
      this.rowIndex = rowIndex;
      this.selected = new Property<>(selected);
      this.expanded = new Property<>(expanded);
   }
}
