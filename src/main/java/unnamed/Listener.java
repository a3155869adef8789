package unnamed;

/**
 * Tags the objects that listen for changes.
 */
public interface Listener {
}
