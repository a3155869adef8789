package unnamed;

/**
 * An item list that can find an item's position.
 */
public interface IndexedItemList extends ItemList {

   /**
    * Returns -1 when the item is not in the list.
    */
   int indexOf(Object item);
}
