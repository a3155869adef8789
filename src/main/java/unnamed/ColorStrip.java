/*
 * Keeps a width fixed at creation and one colour Property, which colorProperty() returns itself,
 * so every call yields the same object.
 */
package unnamed;

/**
 * A thin strip of one colour.
 */
public class ColorStrip extends Element {

  final long width;
  private final Property<ColorValue> color = new Property<>();

  private ColorStrip(long width) {
    this.width = width;
  }

  public static ColorStrip create(long width) {
    return new ColorStrip(width);
  }

  public Property<ColorValue> colorProperty() {
    return color;
  }

}
