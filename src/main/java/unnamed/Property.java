package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An observable value. Every widget's and document's ...Property() returns one; a property bound
 * to a source takes the source's value and follows its changes.
 */
public class Property<T> {

  private T value;
  private final List<ValueListener> listeners = new ArrayList<>();

  public Property() {
  }

  public Property(T value) {
    this.value = value;
  }

  public T getValue() {
    return value;
  }

  /**
   * Stores the value and tells the listeners, unless it equals the current one.
   */
  public void set(T value) {
    T old = this.value;
    if (Objects.equals(old, value)) {
      return;
    }
    this.value = value;
    for (ValueListener listener : new ArrayList<>(listeners)) {
      listener.valueChanged(old, value);
    }
  }

  public boolean getBoolValue() {
    return Boolean.TRUE.equals(value);
  }

  @SuppressWarnings("unchecked")
  public void setBoolValue(boolean value) {
    set((T) Boolean.valueOf(value));
  }

  public void addListener(ValueListener listener) {
    listeners.add(listener);
  }

  public void removeListener(ValueListener listener) {
    listeners.remove(listener);
  }

  /**
   * Takes the source's value now and each time it changes.
   */
  @SuppressWarnings("unchecked")
  public void bindTo(Property<? extends T> source) {
    set(source.getValue());
    source.addListener((oldValue, newValue) -> set((T) newValue));
  }

}
