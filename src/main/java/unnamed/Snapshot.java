package unnamed;

/**
 * What a node converts to with toSnapshot(); the shared EmptyMarker.DEFAULT is one.
 */
public interface Snapshot {
}
