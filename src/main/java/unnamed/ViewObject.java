package unnamed;

/**
 * A widget object seen as a view.
 */
public interface ViewObject {
}
