package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected paths of a tree. Each change stores a new list, so a list read earlier can still be
 * walked while the selection changes; model listeners hear of each path added or removed.
 */
public class TreeSelectionList extends Property<List<TreePath>> {

   private final List<ModelListener> listeners = new ArrayList<>();

   public TreeSelectionList() {
      super(List.of());
   }

   public int size() {
      return getValue().size();
   }

   public void addModelListener(ModelListener listener) {
      listeners.add(listener);
   }

   public void removeModelListener(ModelListener listener) {
      listeners.remove(listener);
   }

   void add(TreePath path) {
      if (!getValue().contains(path)) {
         List<TreePath> paths = new ArrayList<>(getValue());
         paths.add(path);
         set(List.copyOf(paths));
         for (ModelListener listener : new ArrayList<>(listeners)) {
            listener.itemAdded(path);
         }
      }
   }

   void remove(TreePath path) {
      if (getValue().contains(path)) {
         List<TreePath> paths = new ArrayList<>(getValue());
         paths.remove(path);
         set(List.copyOf(paths));
         for (ModelListener listener : new ArrayList<>(listeners)) {
            listener.itemRemoved(path);
         }
      }
   }
}
