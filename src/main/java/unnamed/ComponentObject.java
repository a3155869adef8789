package unnamed;

/**
 * A widget object seen as a component.
 */
public interface ComponentObject {
}
