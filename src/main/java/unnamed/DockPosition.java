package unnamed;

/**
 * The edge a side dock is attached to.
 */
public enum DockPosition {
  RIGHT
}
