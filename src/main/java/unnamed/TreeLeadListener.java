/*
 * Casts both values to TreePath, so it must observe only a property holding paths; a null value
 * passes through as null.
 */
package unnamed;

/**
 * Hands lead changes to the tree.
 */
class TreeLeadListener implements ValueListener {

   private final TreeWidget tree;

   TreeLeadListener(TreeWidget tree) {
      this.tree = tree;
   }

   @Override
   public void valueChanged(Object oldValue, Object newValue) {
      tree.onSelectionPair((TreePath) newValue, (TreePath) oldValue);
   }
}
