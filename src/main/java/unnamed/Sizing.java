package unnamed;

/**
 * How an element sizes along one axis: to its content or to the space it is given.
 */
public enum Sizing {
  FIT,
  FILL
}
