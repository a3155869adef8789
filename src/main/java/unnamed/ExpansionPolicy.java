package unnamed;

/**
 * Told when a tree's rows are expanded or collapsed by the user. DEFAULT does nothing.
 */
public interface ExpansionPolicy {

   ExpansionPolicy DEFAULT = new ExpansionPolicy() {
   };

   default void onExpanded(TreePath path) {
   }

   default void onCollapsed(TreePath path) {
   }

   default void onExpandedRecursively(TreePath path) {
   }

   default void onCollapsedRecursively(TreePath path) {
   }

   default boolean shouldAutoExpand(TreePath path) {
      return false;
   }
}
