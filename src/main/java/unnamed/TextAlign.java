package unnamed;

/**
 * Horizontal alignment of a label's text.
 */
public enum TextAlign {
  RIGHT
}
