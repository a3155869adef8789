/*
 * Immutable pixel insets; zero() returns one shared instance instead of building a new one.
 */
package unnamed;

/**
 * Space around an element, in pixels.
 */
public class Margins {

  private static final Margins ZERO = new Margins(0, 0, 0, 0);

  final int top;
  final int left;
  final int bottom;
  final int right;

  /**
   * The argument order is top, left, bottom, right.
   */
  Margins(int top, int left, int bottom, int right) {
    this.top = top;
    this.left = left;
    this.bottom = bottom;
    this.right = right;
  }

  public static Margins zero() {
    return ZERO;
  }

}
