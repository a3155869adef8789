package unnamed;

/**
 * The selected rows of a tree and its lead row, the one with the focus frame.
 */
public interface TreeSelectionModel {

   void setTreeWidget(TreeWidget tree);

   TreeSelectionList getSelection();

   Property<TreePath> leadProperty();

   TreePath getLead();

   void setLead(TreePath lead);

   void register(SelectionModelOwner owner, Object key);

   void unregister(SelectionModelOwner owner);

   void clear();

   void add(TreePath path);

   void remove(TreePath path);

   boolean isSelected(TreePath path);

   /**
    * Makes the lead the only selected path; without a lead the selection is emptied.
    */
   void selectLead();

   /**
    * Drops the selected paths that the collapsed path now hides.
    */
   void onPathCollapsed(TreePath path);
}
