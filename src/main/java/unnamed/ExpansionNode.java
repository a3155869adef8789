package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An expanded row of a tree; its children are the expanded rows below it. The attached root node
 * follows the model and has the tree rebuild its rows when the model changes.
 */
class ExpansionNode {

   private final TreeWidget tree;
   private final TreePath path;
   private final Map<Object, ExpansionNode> children = new HashMap<>();
   private TreeModel model;
   private final ModelListener modelListener = new ModelListener() {
      @Override
      public void orderChanged() {
         tree.invalidateRows();
      }
   };

   ExpansionNode(TreeWidget tree, TreePath path) {
      this.tree = tree;
      this.path = path;
   }

   void attach() {
      model = tree.getDataModel();
      model.addModelListener(modelListener);
   }

   void dispose() {
      for (ExpansionNode child : children.values()) {
         child.dispose();
      }
      children.clear();
      if (model != null) {
         model.removeModelListener(modelListener);
         model = null;
      }
   }

   /**
    * Returns null when the child row is collapsed.
    */
   ExpansionNode getChild(TreePath childPath) {
      return children.get(childPath.getLastItem());
   }

   boolean expandChild(Object item) {
      if (children.containsKey(item)) {
         return false;
      }
      children.put(item, new ExpansionNode(tree, new TreePath(path, item)));
      return true;
   }

   boolean collapseChild(Object item) {
      ExpansionNode child = children.remove(item);
      if (child == null) {
         return false;
      }
      child.dispose();
      return true;
   }
}
