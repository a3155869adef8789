package unnamed;

/**
 * What a node converts to with toSink(); the shared EmptyMarker.DEFAULT is one.
 */
public interface Sink {
}
