package unnamed;

/** An element of a device's item list. */
public interface ItemElement {
}
