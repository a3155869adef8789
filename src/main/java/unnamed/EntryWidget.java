package unnamed;

/**
 * Tags the widgets shown as list entries.
 */
public interface EntryWidget {
}
