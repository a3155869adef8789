package unnamed;

/**
 * What a node converts to with toSequence(); each conversion gives a fresh Handle.
 */
public interface Sequence {
}
