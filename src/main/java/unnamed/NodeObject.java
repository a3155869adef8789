package unnamed;

/**
 * A widget object seen as a node.
 */
public interface NodeObject {
}
