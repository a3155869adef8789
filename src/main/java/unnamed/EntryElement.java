package unnamed;

/** An element of a device's entry list. */
public interface EntryElement {
}
