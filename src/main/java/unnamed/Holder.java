package unnamed;

/**
 * What a node converts to with toHolder(); the shared EmptyMarker.DEFAULT is one.
 */
public interface Holder {
}
