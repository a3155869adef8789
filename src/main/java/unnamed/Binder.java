package unnamed;

/**
 * What a node converts to with toBinder(); each conversion gives a fresh Handle.
 */
public interface Binder {
}
