package unnamed;

/**
 * What a node converts to with toToken(); the shared EmptyMarker.DEFAULT is one.
 */
public interface Token {
}
