/*
 * Passes each fired value to its listeners in add order, once for each time a listener was added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Listeners told of a column widget's activations or item clicks.
 */
public class ColumnWidgetListeners {

   private final List<Consumer<Object>> listeners = new ArrayList<>();

   public void add(Consumer<Object> listener) {
      listeners.add(listener);
   }

   public boolean hasListeners() {
      return !listeners.isEmpty();
   }

   void fire(Object value) {
      // Loops over a copy, so listeners added during fire only hear later values.
      for (Consumer<Object> listener : new ArrayList<>(listeners)) {
         listener.accept(value);
      }
   }
}
