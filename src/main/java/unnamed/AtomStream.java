package unnamed;

import java.util.ArrayDeque;

/**
 * Atom values in transit: read back in the order they were written.
 */
public class AtomStream {

  private final ArrayDeque<Object> values = new ArrayDeque<>();

  public void writeInt(int value) {
    values.add(value);
  }

  public int readInt() {
    return (Integer) values.remove();
  }

  public void writeBoolean(boolean value) {
    values.add(value);
  }

  public boolean readBoolean() {
    return (Boolean) values.remove();
  }

}
