package unnamed;

/**
 * What a node converts to with toCursor(); each conversion gives a fresh Handle.
 */
public interface Cursor {
}
