package unnamed;

/**
 * What an object's type is seen as when the object is anchored; every registered type is one.
 */
public interface Anchor {
}
