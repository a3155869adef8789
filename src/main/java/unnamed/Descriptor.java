package unnamed;

/**
 * What a node converts to with toDescriptor(); the shared EmptyMarker.DEFAULT is one.
 */
public interface Descriptor {
}
