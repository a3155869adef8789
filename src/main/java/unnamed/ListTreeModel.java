package unnamed;

import java.util.List;

/**
 * Shows a list as the children of a root of its own; every item is a leaf.
 */
public class ListTreeModel implements TreeModel {

   private static final ItemList NO_ITEMS = new ListItemList(List.of());

   private final Object root = new Object();
   private final ItemList items;

   public ListTreeModel(ItemList items) {
      this.items = items;
   }

   @Override
   public Object getRoot() {
      return root;
   }

   @Override
   public ItemList getChildren(Object item) {
      return item == root ? items : NO_ITEMS;
   }

   @Override
   public boolean isLeaf(Object item) {
      return item != root;
   }

   @Override
   public boolean isFlat(Object item) {
      return true;
   }
}
