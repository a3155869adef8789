package unnamed;

/**
 * Base of the convertible nodes; the conversions themselves are declared by Resolvable.
 */
public abstract class BaseNode {
}
