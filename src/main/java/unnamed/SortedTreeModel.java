/*
 * Wraps a source tree model and sorts the children anew on each getChildren call. Root, leaf and
 * flat queries pass straight to the source. setSortOrder only stores the order and notifies this
 * model's own listeners, which must fetch the children again to see the change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows another model with each item's children sorted. Without a comparator the children are
 * ordered by their text; without an order they keep the source's order.
 */
public class SortedTreeModel implements TreeModel {

   private final TreeModel source;
   private final Comparator comparator;
   private SortOrder order;
   private final List<ModelListener> listeners = new ArrayList<>();

   public SortedTreeModel(TreeModel source, Comparator comparator, SortOrder order) {
      this.source = source;
      // The default compares String.valueOf of each child. List.sort is stable, so children with
      // equal text keep their source order.
      this.comparator = comparator != null ? comparator : Comparator.comparing(String::valueOf);
      this.order = order;
   }

   public void setSortOrder(SortOrder order) {
      this.order = order;
      // Iterating over a copy lets a listener add or remove listeners while it is being notified.
      for (ModelListener listener : new ArrayList<>(listeners)) {
         listener.orderChanged();
      }
   }

   @Override
   public Object getRoot() {
      return source.getRoot();
   }

   @Override
   public ItemList getChildren(Object item) {
      // Copies the children into a new list on every call, leaving the source's list untouched.
      // For example, b,a,c gives a,b,c for ASCENDING and c,b,a for DESCENDING.
      ItemList children = source.getChildren(item);
      List sorted = new ArrayList<>();
      for (long i = 0; i < children.size(); ++i) {
         sorted.add(children.get(i));
      }
      if (order != null) {
         sorted.sort(order == SortOrder.ASCENDING ? comparator : Collections.reverseOrder(comparator));
      }
      return new ListItemList(sorted);
   }

   @Override
   public boolean isLeaf(Object item) {
      return source.isLeaf(item);
   }

   @Override
   public boolean isFlat(Object item) {
      return source.isFlat(item);
   }

   @Override
   public void addModelListener(ModelListener listener) {
      listeners.add(listener);
   }

   @Override
   public void removeModelListener(ModelListener listener) {
      listeners.remove(listener);
   }
}
