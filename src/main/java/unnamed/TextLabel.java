package unnamed;

/**
 * A label showing a fixed text.
 */
public class TextLabel extends Label {

  public TextLabel(String text) {
    textProperty().set(text);
  }

}
