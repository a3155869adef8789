package unnamed;

/** An element of a device's member list. */
public interface MemberElement {
}
