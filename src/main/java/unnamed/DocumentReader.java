package unnamed;

/**
 * Reads the parts of a serialized document.
 */
public class DocumentReader {

  public Object read(Class type) {
    return null;
  }

}
