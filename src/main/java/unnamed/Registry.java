package unnamed;

/**
 * What a node converts to with toRegistry(); each conversion gives a fresh Handle.
 */
public interface Registry {
}
