package unnamed;

/** Something a wrapper node wraps. */
public interface WrapTarget {
}
