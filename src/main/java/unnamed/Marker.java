package unnamed;

/**
 * What a node converts to with toMarker(); the shared EmptyMarker.DEFAULT is one.
 */
public interface Marker {
}
