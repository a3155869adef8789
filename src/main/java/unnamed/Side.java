package unnamed;

/**
 * The side of a label on which its icon sits.
 */
public enum Side {
   RIGHT
}
