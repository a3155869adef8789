/*
 * A label element whose text is an observable property that starts as the empty string; alignment,
 * colour and font are plain fields set through setters.
 */
package unnamed;

/**
 * A text label of the UI toolkit.
 */
public class Label extends MixerElement {

  private final Property<String> text = new Property<>("");
  TextAlign textAlignment;
  ColorValue textColor;
  UiFont font;

  protected Label() {
  }

  /**
   * Public factory, since the constructor is protected and open only to subclasses.
   */
  public static Label create() {
    return new Label();
  }

  public void setTextAlignment(TextAlign textAlignment) {
    this.textAlignment = textAlignment;
  }

  public void setTextColor(ColorValue textColor) {
    this.textColor = textColor;
  }

  public void setFont(UiFont font) {
    this.font = font;
  }

  public Property<String> textProperty() {
    return text;
  }

}
