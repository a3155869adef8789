package unnamed;

/**
 * A text label of the UI toolkit.
 */
public class Label extends Element {

  private final Property<String> text = new Property<>("");

  protected Label() {
  }

  public Property<String> textProperty() {
    return text;
  }

}
