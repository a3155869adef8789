package unnamed;

/**
 * Told about changes of a list or tree model; each listener overrides what it needs.
 */
public interface ModelListener {

   default void itemAdded(Object item) {
   }

   default void itemRemoved(Object item) {
   }

   default void orderChanged() {
   }
}
