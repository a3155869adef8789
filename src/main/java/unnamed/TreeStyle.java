package unnamed;

/**
 * A named look that may be set on a tree.
 */
public class TreeStyle {
}
