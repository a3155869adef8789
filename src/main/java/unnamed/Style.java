package unnamed;

/**
 * A named look of a control, as the theme defines it.
 */
public class Style {

  final String name;

  Style(String name) {
    this.name = name;
  }

}
