package unnamed;

/**
 * A style for buttons and toggles.
 */
public class ButtonStyle extends Style {

  ButtonStyle(String name) {
    super(name);
  }

}
