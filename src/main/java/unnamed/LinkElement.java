package unnamed;

/** An element of a device's link list. */
public interface LinkElement {
}
