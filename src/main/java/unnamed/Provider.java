package unnamed;

/**
 * What a node converts to with toProvider(); each conversion gives a fresh Handle.
 */
public interface Provider {
}
