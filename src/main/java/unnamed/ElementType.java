package unnamed;

/**
 * A widget type seen as the type of its element objects.
 */
public interface ElementType {
}
