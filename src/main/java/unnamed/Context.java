package unnamed;

/**
 * What a node converts to with toContext(); each conversion gives a fresh Handle.
 */
public interface Context {
}
