package unnamed;

/**
 * What a node converts to with toMapping(); the shared EmptyMarker.DEFAULT is one.
 */
public interface Mapping {
}
