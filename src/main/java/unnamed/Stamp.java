package unnamed;

/**
 * A stamp an object can be converted to; DEFAULT is the shared empty one.
 */
public interface Stamp {

  Stamp DEFAULT = EmptyMarker.DEFAULT;

}
