package unnamed;

import java.util.List;

/**
 * Reads the parts of a serialized document.
 */
public class DocumentReader {

  private final List<?> parts;
  private int next;

  public DocumentReader(List<?> parts) {
    this.parts = parts;
  }

  /**
   * The next part, which must be of the type; null when none is left or it is of another type.
   */
  public Object read(Class type) {
    if (next >= parts.size() || !type.isInstance(parts.get(next))) {
      return null;
    }
    return parts.get(next++);
  }

}
