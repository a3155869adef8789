package unnamed;

/**
 * The data a tree shows. Models that change tell their listeners.
 */
public interface TreeModel {

   Object getRoot();

   ItemList getChildren(Object item);

   boolean isLeaf(Object item);

   /**
    * True when all the item's children are leaves.
    */
   boolean isFlat(Object item);

   default void addModelListener(ModelListener listener) {
   }

   default void removeModelListener(ModelListener listener) {
   }
}
