package unnamed;

/**
 * An RGB colour.
 */
public class ColorValue {

  final int rgb;

  public ColorValue(int rgb) {
    this.rgb = rgb;
  }

}
