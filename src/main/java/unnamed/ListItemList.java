/*
 * Adapts a java.util.List to the indexed item list interface.
 */
package unnamed;

import java.util.List;

public class ListItemList implements IndexedItemList {

   private final List items;

   public ListItemList(List items) {
      this.items = items;
   }

   @Override
   public long size() {
      return items.size();
   }

   @Override
   public Object get(long index) {
      // The long index is cast to int because List indexes are ints.
      return items.get((int) index);
   }

   @Override
   public int indexOf(Object item) {
      // Uses the list's equals-based indexOf, so an absent item gives -1.
      return items.indexOf(item);
   }
}
