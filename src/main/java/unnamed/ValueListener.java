package unnamed;

/**
 * Told when an observable value changes.
 */
public interface ValueListener {

  void valueChanged(Object oldValue, Object newValue);

}
