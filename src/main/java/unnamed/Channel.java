package unnamed;

/**
 * What a node converts to with toChannel(); each conversion gives a fresh Handle.
 */
public interface Channel {
}
