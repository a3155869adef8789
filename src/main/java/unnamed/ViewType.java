package unnamed;

/**
 * A widget type seen as the type of its view objects.
 */
public interface ViewType {
}
