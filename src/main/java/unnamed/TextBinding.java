package unnamed;

/**
 * A text value that follows a title source.
 */
public class TextBinding extends Property<String> {

  public TextBinding(Property<String> source) {
    bindTo(source);
  }

}
