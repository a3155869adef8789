/*
 * Base for widgets that stack rows from top to bottom in columns; fields hold the columns, their
 * views, the data, the row height, the vertical scroll and the focus state. Subclasses must call
 * initBase and initBaseBindings to create the lists and listener sets before adding columns or
 * listeners, then call completeInit, which marks the rows ready and runs refreshLayout. Most state
 * changes end in UiContext.get().requestRepaint() instead of painting at once. paint draws the
 * rows, then the Widget's own content, then paintTree on top, and the abstract size and header
 * methods feed the layout.
 */
package unnamed;

import com.drarovan.base.geom.Rect;
import com.drarovan.base.geom.Size;
import com.drarovan.graphics.Painter;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.expression.eval.VariableScope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Base of widgets that show their data as rows in columns. It holds the columns and their views,
 * the data, the row metrics, the scroll position, the focus state, the registered actions and the
 * listeners, and paints the rows, then the views, then what lies over them.
 */
public abstract class AbstractColumnWidget extends Widget {

   protected List<TreeColumn> columns;
   protected List<TreeColumnView> columnViews;
   protected TreeStyleSheet customStyle;
   protected Object data;
   protected boolean showRoot;
   /**
    * The default pitch in pixels; validateState rejects zero or negative values.
    */
   protected int rowHeight = 20;
   /**
    * Created by initBaseBindings; null before that and again after onDispose.
    */
   protected ColumnWidgetListeners activationListeners;
   ColumnWidgetListeners itemClickListeners;
   // actions and commands by key
   final Map<Object, Runnable> actions = new HashMap<>();
   /**
    * Set only by completeInit and reported by isRowsReady.
    */
   private boolean initialized;
   private FocusState focusState = FocusState.NONE;
   /**
    * Pixel offset of the view's top into the rows; only scrollRectToVisible changes it.
    */
   private long scrollY;
   /**
    * Measured from getContentBounds on each refreshLayout, and zero until the first one.
    */
   private long contentHeight;
   /**
    * Fixed at 1.0, so scaleSize returns its argument unchanged.
    */
   private final double uiScale = 1.0D;

   /**
    * Must run before addColumn, insertRowView or any column lookup, because they all use these
    * lists.
    */
   protected void initBase() {
      columns = new ArrayList<>();
      columnViews = new ArrayList<>();
   }

   protected void initBaseBindings() {
      activationListeners = new ColumnWidgetListeners();
      itemClickListeners = new ColumnWidgetListeners();
   }

   /**
    * After this the widget builds and paints its rows.
    */
   protected void completeInit() {
      // Set first, so anything refreshLayout reaches, such as layoutHeader, already sees
      // isRowsReady as true.
      initialized = true;
      refreshLayout();
   }

   public String getWidgetName() {
      return getClass().getSimpleName();
   }

   protected void registerAction(TreeActions key, Runnable action) {
      // Actions and commands share one map keyed by the enum constant, so a later registration
      // under the same key replaces the earlier one.
      actions.put(key, action);
   }

   protected void unregisterAction(TreeActions key) {
      actions.remove(key);
   }

   protected void registerCommand(WidgetActions key, Runnable command) {
      actions.put(key, command);
   }

   /**
    * The main action runs the activate command.
    */
   protected Runnable defaultAction() {
      // The command is looked up when the Runnable runs, not when it is created, so an ACTIVATE
      // command registered later still takes effect; with none registered the Runnable does
      // nothing.
      return () -> {
         Runnable command = actions.get(WidgetActions.ACTIVATE);
         if (command != null) {
            command.run();
         }
      };
   }

   protected void setStyle(StyleSheet style) {
      // A style that is not a TreeStyleSheet throws ClassCastException, and null clears the style
      // without calling onModelAttached.
      customStyle = (TreeStyleSheet) style;
      if (customStyle != null) {
         onModelAttached(customStyle);
      }
   }

   public StyleSheet getRowWidgetProvider() {
      return customStyle;
   }

   protected long getRowWidth() {
      return width;
   }

   /**
    * The full height: the widget's own, or its rows' when they are taller.
    */
   protected long getRowHeight() {
      // Example: a height of 100 with a contentHeight of 250 gives 250; with fewer rows the
      // widget's own height wins.
      return Math.max(height, contentHeight);
   }

   /**
    * Gives the same value as getRowPitch.
    */
   protected long getRowWidthOrHeight() {
      return rowHeight;
   }

   /**
    * Rows stack top to bottom.
    */
   protected boolean isHorizontal() {
      return false;
   }

   protected int getRowPitch() {
      return rowHeight;
   }

   /**
    * The part of the rows the widget's height shows at the scroll position.
    */
   protected Rect getVisibleBounds() {
      // Clamping top to the full height keeps the visible height from going negative. Example:
      // scrollY 300, height 100 and a full height of 250 give a top of 250 and a visible height of
      // min(100, 0) = 0.
      long top = Math.min(scrollY, getRowHeight());
      return new Rect(0L, top, width, Math.min(height, getRowHeight() - top));
   }

   protected boolean isRowsReady() {
      return initialized;
   }

   protected boolean isRootShown() {
      return showRoot;
   }

   /**
    * The scope the rows' expressions see: the widget's variables and tree_style, the style sheet.
    */
   protected VariableScope createScriptContext() {
      VariableScope vars = new VariableScope(null);
      // addTreeVariables runs last, so its tree_style overwrites any value that addVariables set
      // under that name.
      addVariables(vars);
      addTreeVariables(vars);
      return vars;
   }

   protected void refreshLayout() {
      // Content height is read before layoutHeader runs, so getRowHeight is already current during
      // the header layout.
      contentHeight = getContentBounds().getHeight();
      layoutHeader();
      UiContext.get().requestRepaint();
   }

   protected void onStructureChanged() {
      UiContext.get().requestRepaint();
   }

   protected void paintRowRange(long x, long y, long width, long height) {
      UiContext.get().requestRepaint();
   }

   /**
    * Scrolls the least distance that shows the rectangle; alignment and animation are left to the
    * platform.
    */
   protected void scrollRectToVisible(long x, long y, long width, long height, float alignX, float alignY, boolean animate) {
      // A rectangle above the view is brought to the top edge, one below it to the bottom edge,
      // and one already inside leaves scrollY unchanged. Example: scrollY 0, height 100 and a
      // rectangle at y 150 with height 20 give 150 + 20 - 100 = 70.
      long newScrollY = y < scrollY ? y : y + height > scrollY + this.height ? y + height - this.height : scrollY;
      // onScroll fires only on a real change, so repeated calls for a rectangle that is already
      // visible cause no repaint.
      if (newScrollY != scrollY) {
         scrollY = newScrollY;
         onScroll(0);
      }
   }

   public void addColumn(TreeColumn column) {
      columns.add(column);
      // The new column's position is its list index, which is always the last one.
      onRowAdded(column, columns.size() - 1);
   }

   public void onRowAdded(TreeColumn column, int index) {
   }

   protected int getColumnViewCount() {
      return columnViews.size();
   }

   protected void removeColumnView(TreeColumnView view) {
      // A view that is not in the list gives index -1, and remove(-1) throws
      // IndexOutOfBoundsException.
      removeRowAt(view, columnViews.indexOf(view));
   }

   /**
    * The column shown at the index, or null.
    */
   protected TreeColumn getColumnAt(int index) {
      for (TreeColumn column : columns) {
         // Matches the index that renumberColumns gives, which is the view's position, not the
         // column's position in columns.
         if (column.getIndex() == index) {
            return column;
         }
      }
      return null;
   }

   protected Iterable<TreeColumnView> getColumnViews() {
      return columnViews;
   }

   protected List<TreeColumn> getColumnModel() {
      return columns;
   }

   /**
    * Each shown column's index is kept equal to its view's position.
    */
   public void insertRowView(TreeColumnView view, int index) {
      // Views after the index shift right, so every view is renumbered, not just the new one.
      columnViews.add(index, view);
      renumberColumns();
   }

   public void removeRowAt(TreeColumnView view, int index) {
      columnViews.remove(index);
      // The removed view's column gets -1 before the remaining views are renumbered.
      view.getColumn().setIndex(-1);
      renumberColumns();
   }

   private void renumberColumns() {
      // Example: with views for A, B and C, removing B leaves A at 0 and C at 1.
      for (int i = 0; i < columnViews.size(); ++i) {
         columnViews.get(i).getColumn().setIndex(i);
      }
   }

   /**
    * True while the widget has the focus and shows it.
    */
   protected boolean isFocusShown() {
      return focusState != FocusState.NONE;
   }

   protected FocusState getFocusState() {
      return focusState;
   }

   protected boolean isFocusable() {
      return true;
   }

   protected void updateFocus() {
      UiContext.get().requestRepaint();
   }

   protected void onFocusGained(FocusState state) {
      // The state is stored before updateFocus, so the requested repaint shows the new state.
      focusState = state;
      updateFocus();
   }

   protected void onFocusLost() {
      focusState = FocusState.NONE;
      updateFocus();
   }

   public void onFocusChanged() {
      updateFocus();
   }

   public void addActivationListener(Consumer<Object> listener) {
      activationListeners.add(listener);
   }

   public void addItemClickListener(Consumer<Object> listener) {
      itemClickListeners.add(listener);
   }

   protected void fireActivated(Object value) {
      activationListeners.fire(value);
   }

   protected void fireItemClicked(Object item) {
      itemClickListeners.fire(item);
   }

   protected Object getRootModelValue(ThemeValue value) {
      return value;
   }

   protected double scaleSize(double size) {
      return size * uiScale;
   }

   /**
    * Sets the row height.
    */
   protected void setRowHeight(int height) {
      // Any value is accepted here and the layout is refreshed at once; only validateState rejects
      // a height of zero or less.
      rowHeight = height;
      refreshLayout();
   }

   protected boolean hasContextMenu() {
      return false;
   }

   protected void addContextMenuItems(ContextMenu menu, double x, double y, MouseButton button) {
   }

   protected ClickAction createClickAction(ClickMode mode, double pointerX, double pointerY, MouseButton button, int clickCount) {
      // Returns null, so the base widget has no click action.
      return null;
   }

   /**
    * Its height becomes contentHeight on each refreshLayout.
    */
   protected abstract Size getContentBounds();

   protected abstract Size getRowBounds();

   protected abstract Size getViewportBounds();

   /**
    * Called by refreshLayout after contentHeight has been updated.
    */
   protected abstract void layoutHeader();

   @Override
   public void paint(Painter painter) {
      // The order sets the stacking: rows first, the Widget's content over them, and paintTree
      // last over both.
      paintRows(painter);
      super.paint(painter);
      paintTree(painter);
   }

   protected void paintRows(Painter painter) {
   }

   protected boolean hasRowBorders() {
      return false;
   }

   protected void paintTree(Painter painter) {
   }

   protected void onScroll(int state) {
      // scrollRectToVisible calls this with state 0 after it changes scrollY.
      UiContext.get().requestRepaint();
   }

   protected void onEnabledChanged(boolean enabled) {
      UiContext.get().requestRepaint();
   }

   protected void onManagedChanged(boolean managed) {
   }

   protected void addTreeVariables(VariableScope vars) {
      // Holds null until a style has been set.
      vars.set("tree_style", getRowWidgetProvider());
   }

   protected PopupAction createPopupAction(double x, double y, MouseButton button) {
      return null;
   }

   protected void onMouseEvent(PointerEvent event) {
   }

   protected void onModelAttached(TreeStyleSheet style) {
      // setStyle calls this only when the new style is not null.
      UiContext.get().requestRepaint();
   }

   public void collectStyleNames(List names) {
   }

   public void addVariables(VariableScope vars) {
   }

   public void onReset() {
   }

   public void setComparatorOrder(SortOrder order) {
   }

   public void onLayoutChanged(LayoutChange change) {
   }

   /**
    * Drops the actions and listeners.
    */
   public void onDispose() {
      // The map is cleared but the listener sets are set to null, so any later add or fire throws
      // NullPointerException.
      actions.clear();
      activationListeners = null;
      itemClickListeners = null;
   }

   public void setData(Object data) {
      this.data = data;
   }

   public void validateState() throws InvariantFailedException {
      // Only the row height is checked; zero or a negative value throws with that value in the
      // message.
      if (rowHeight <= 0) {
         throw new InvariantFailedException("row height " + rowHeight);
      }
   }
}
