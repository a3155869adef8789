package unnamed;

/**
 * A font by family and point size.
 */
public class UiFont {

  final String family;
  final int size;

  UiFont(String family, int size) {
    this.family = family;
    this.size = size;
  }

}
