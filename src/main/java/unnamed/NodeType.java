package unnamed;

/**
 * A widget type seen as the type of its node objects.
 */
public interface NodeType {
}
