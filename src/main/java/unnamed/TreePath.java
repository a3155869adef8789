package unnamed;

import java.util.Objects;

/**
 * The items from a tree's root down to one row. Paths with equal items are equal.
 */
public class TreePath {

   private final TreePath parent;
   private final Object item;
   private final int length;

   public TreePath(Object root) {
      this(null, root);
   }

   public TreePath(TreePath parent, Object item) {
      this.parent = parent;
      this.item = item;
      this.length = parent == null ? 1 : parent.length + 1;
   }

   public boolean isRoot() {
      return parent == null;
   }

   public TreePath getParent() {
      return parent;
   }

   public Object getLastItem() {
      return item;
   }

   public int getLength() {
      return length;
   }

   /**
    * True when the other path is this one or lies below it.
    */
   public boolean isAncestorOf(TreePath other) {
      for (TreePath path = other; path != null; path = path.parent) {
         if (path.length == length) {
            return path.equals(this);
         }
      }
      return false;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof TreePath && ((TreePath) other).length == length
         && Objects.equals(((TreePath) other).item, item) && Objects.equals(((TreePath) other).parent, parent);
   }

   @Override
   public int hashCode() {
      return Objects.hash(parent, item);
   }
}
