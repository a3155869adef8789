/*
 * Keeps a tree's selected paths and its lead path in memory. Each add, remove and lead change goes
 * through only while no registered owner reports its selection as locked. The clear, selectLead
 * and onPathCollapsed methods work through add and remove, so the lock covers them too. Reads such
 * as isSelected and getLead ignore the lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the selection in memory. While a registered owner is locked, changes are ignored.
 */
public class DefaultTreeSelectionModel implements TreeSelectionModel {

   /**
    * getSelection hands out this same list, so callers see every change made through this model.
    */
   private final TreeSelectionList selection = new TreeSelectionList();
   private final Property<TreePath> lead = new Property<>();
   /**
    * Owners mapped to their keys; registering an owner already present replaces its key, and
    * isLocked consults only the owners.
    */
   private final Map<SelectionModelOwner, Object> owners = new HashMap<>();
   private TreeWidget tree;

   @Override
   public void setTreeWidget(TreeWidget tree) {
      this.tree = tree;
   }

   @Override
   public TreeSelectionList getSelection() {
      return selection;
   }

   @Override
   public Property<TreePath> leadProperty() {
      return lead;
   }

   @Override
   public TreePath getLead() {
      return lead.getValue();
   }

   @Override
   public void setLead(TreePath path) {
      if (!isLocked()) {
         lead.set(path);
      }
   }

   @Override
   public void register(SelectionModelOwner owner, Object key) {
      owners.put(owner, key);
   }

   @Override
   public void unregister(SelectionModelOwner owner) {
      owners.remove(owner);
   }

   @Override
   public void clear() {
      // Goes through remove, so while any owner is locked the selection stays as it was.
      for (TreePath path : selection.getValue()) {
         remove(path);
      }
   }

   @Override
   public void add(TreePath path) {
      if (!isLocked()) {
         selection.add(path);
      }
   }

   @Override
   public void remove(TreePath path) {
      if (!isLocked()) {
         selection.remove(path);
      }
   }

   @Override
   public boolean isSelected(TreePath path) {
      return selection.getValue().contains(path);
   }

   @Override
   public void selectLead() {
      TreePath path = getLead();
      // Removes every path but the lead, then adds the lead. For example, {a, b} with lead b
      // leaves {b}, lead c gives {c}, and a null lead empties the selection.
      for (TreePath selected : selection.getValue()) {
         if (!selected.equals(path)) {
            remove(selected);
         }
      }
      if (path != null) {
         add(path);
      }
   }

   @Override
   public void onPathCollapsed(TreePath path) {
      for (TreePath selected : selection.getValue()) {
         // Only strict descendants are dropped: collapsing a keeps a selected but removes a/b and
         // a/b/c.
         if (!selected.equals(path) && path.isAncestorOf(selected)) {
            remove(selected);
         }
      }
   }

   private boolean isLocked() {
      // One locked owner is enough; with no owners registered, changes are never blocked.
      for (SelectionModelOwner owner : owners.keySet()) {
         if (owner.isSelectionLocked()) {
            return true;
         }
      }
      return false;
   }
}
