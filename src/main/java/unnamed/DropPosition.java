package unnamed;

/**
 * Where a drop lands relative to the row under the pointer.
 */
public enum DropPosition {
   BEFORE, AFTER, ON
}
