package unnamed;

/** An element of a device's reference list. */
public interface ReferenceElement {
}
