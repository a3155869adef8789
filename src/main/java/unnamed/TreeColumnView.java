/*
 * Keeps one Row record per tree path, holding the cell, its scope, row index and expandability, in
 * insertion order. addRow asks the tree for a cell, adds it as a child, gives it the scope, places
 * it and reports it to the tree; removeRow reverses each of these steps. moveRow and refresh work
 * from the stored records. init links the column back to this view, so the column's reset and
 * dispose reach it.
 */
package unnamed;

import com.drarovan.ramona.expression.eval.VariableScope;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows one column of a tree: a cell per built row, placed at the row and evaluated in the row's
 * scope.
 */
public class TreeColumnView extends Widget {

   private static final long WIDTH = 100L;

   private TreeColumn column;
   /**
    * Rows for which the tree gives no cell are kept here too, so moveRow and refresh can still
    * find them.
    */
   final Map<TreePath, Row> rows = new LinkedHashMap<>();

   record Row(Widget cell, VariableScope scope, long index, boolean expandable) {
   }

   protected TreeColumnView() {
   }

   public static TreeColumnView create(TreeColumn column) {
      TreeColumnView instance = new TreeColumnView();
      instance.init(column);
      return instance;
   }

   protected final void init(TreeColumn column) {
      this.column = column;
      column.setView(this);
   }

   public TreeColumn getColumn() {
      return column;
   }

   public void addRow(TreePath path, long rowIndex, boolean expandable, VariableScope scope) {
      Widget cell = createCell(path.getLastItem());
      rows.put(path, new Row(cell, scope, rowIndex, expandable));
      // A null cell is recorded but never added as a child, scoped, placed or reported to the
      // tree.
      if (cell != null) {
         addChild(cell);
         cell.setScope(scope);
         place(cell, rowIndex);
         column.getTree().attachRowWidget(path, cell);
      }
   }

   protected Widget createCell(Object item) {
      return column.getTree().createRowWidget(item, column);
   }

   public void removeRow(TreePath path) {
      Row row = rows.remove(path);
      if (row != null && row.cell() != null) {
         row.cell().releaseScope();
         removeChild(row.cell());
         column.getTree().detachRowWidget(path, row.cell());
      }
   }

   public void moveRow(TreePath path, long rowIndex) {
      // The path must already have a row; for an unknown path, row is null and the next line
      // throws NullPointerException.
      Row row = rows.get(path);
      // Row is an immutable record, so a new one replaces the old with only the index changed.
      rows.put(path, new Row(row.cell(), row.scope(), rowIndex, row.expandable()));
      if (row.cell() != null) {
         place(row.cell(), rowIndex);
      }
   }

   public void onRowExpanded(TreePath path) {
      UiContext.get().requestRepaint();
   }

   public void onRowCollapsed(TreePath path) {
      UiContext.get().requestRepaint();
   }

   /**
    * Builds every cell again in its row's scope.
    */
   public void refresh() {
      // Loops over a copy because removeRow and addRow change the map. Each entry is removed and
      // re-added at the end, so once the loop finishes the map keeps its former order.
      for (Map.Entry<TreePath, Row> entry : new ArrayList<>(rows.entrySet())) {
         Row row = entry.getValue();
         removeRow(entry.getKey());
         // Asks the tree for a new cell for the same path, index, expandability and scope.
         addRow(entry.getKey(), row.index(), row.expandable(), row.scope());
      }
   }

   public void clearRows() {
      for (TreePath path : new ArrayList<>(rows.keySet())) {
         removeRow(path);
      }
   }

   /**
    * Activates a leaf row and toggles a container row.
    */
   public void activate(TreePath path) {
      column.getTree().handleRowClick(path);
   }

   public long getRightEdge() {
      return x + width;
   }

   @Override
   public long getPreferredSize() {
      // The same fixed width is returned no matter what the cells hold.
      return WIDTH;
   }

   private void place(Widget cell, long rowIndex) {
      int rowHeight = column.getTree().rowHeight;
      // Each cell spans the view's width and is one row high. For example, row 3 with a row height
      // of 20 is placed at y 60 and is 20 high; the product is computed as a long.
      cell.setBounds(0L, rowIndex * rowHeight, width, rowHeight);
   }
}
