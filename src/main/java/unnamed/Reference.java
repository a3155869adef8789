package unnamed;

/**
 * What a node converts to with toReference(); each conversion gives a fresh Handle.
 */
public interface Reference {
}
