package unnamed;

/**
 * A node of the UI tree, as containers take it.
 */
public interface WidgetNode {
}
