package unnamed;

/**
 * Decorates the rows of a tree.
 */
public interface TreeRowDecorator {
}
