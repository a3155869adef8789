package unnamed;

/**
 * A widget type seen as the type of its component objects.
 */
public interface ComponentType {
}
