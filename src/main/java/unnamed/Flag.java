package unnamed;

/**
 * What a node converts to with toFlag(); the shared EmptyMarker.DEFAULT is one.
 */
public interface Flag {
}
