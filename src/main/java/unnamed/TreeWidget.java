/*
 * Shows tree-shaped data as rows of columns. The rows come from a TreeModel, which setData builds
 * from the caller's data. Expansion is kept as a tree of ExpansionNode objects rooted at
 * expandedState, and row counting, row lookup and visibility are all found by walking the model
 * through expanded nodes only. updateRows turns the viewport into a cached list of TreeRowState
 * entries, one per visible row, and tells each column view which rows were added, moved or
 * removed. The attached selection model drives the selected flags that painting and row
 * expressions read. createTreeWidget must run initialize before completeInit, and setData must run
 * before rows can be built.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Row indices used here are absolute positions in the flattened, expanded tree. Index 0 is the
 * root when it is shown, otherwise the root's first child. The rows list holds only the contiguous
 * window that starts at firstVisibleIndex.
 */
public class TreeWidget extends AbstractColumnWidget implements SelectionModelOwner, DragDropCapable, PeerProvider {

   /**
    * Shared by every tree; createWidgetForRow asks it first and only builds its own widgets when
    * it returns null.
    */
   private static final DefaultItemWidgetFactory DEFAULT_WIDGET_FACTORY = new DefaultItemWidgetFactory();

   /**
    * Returns the factory's widget if there is one. Otherwise the column's label picks the shape:
    * label plus non-empty text gives a text-and-label cell, and a label with null or "" text gives
    * a padded label alone. When the factory returns null and the column gives no label, the result
    * is null even if text exists.
    */
   public static Widget createWidgetForRow(Object item, TreeColumn column) {
      Widget widget = DEFAULT_WIDGET_FACTORY.createWidget(item);
      if (widget == null) {
         DisplayText label = column.labelFor(item);
         String text = column.textFor(item);
         ThemeColor style = column.styleFor(item);
         if (label != null) {
            if (text != null && !text.isEmpty()) {
               // This three-argument overload uses scale 1.0 and no label decorator.
               widget = createTextLabelCell(text, style, label);
            } else {
               widget = createLabel(label);
            }
         }
      }
      return widget;
   }

   /**
    * The label is padded through PaddedWidget.wrap, with 5 as the first padding argument and 0 for
    * the other three.
    */
   public static Widget createPaddedLabel(DisplayText label, CellDecorator cell) {
      return PaddedWidget.wrap(buildLabel(label, cell), 5, 0, 0, 0);
   }

   /**
    * Builds an IconTextLabel with its icon on the right and a gap of 3. Its text colour is bound
    * to an expression, not set once, so it can follow the row's selection state.
    */
   private static Widget buildLabel(DisplayText label, CellDecorator cell) {
      IconTextLabel widget = IconTextLabel.create(label,
         Side.RIGHT, 3);
      // is_row_selected is bound by createRowContext to the row's live selected flag. Each change
      // of selection therefore re-evaluates this colour, with no need to rebuild the widget.
      bindExpression(widget.textColorProperty(), "is_row_selected ? tree_style.selected_text_color : tree_style.text_color");
      widget.setFont(widget.getTheme().getFonts().getDefault());
      // With no decorator the bare label is returned; otherwise DecoratedCell wraps it and is
      // returned in its place.
      if (cell != null) {
         return DecoratedCell.wrap(cell, widget, false);
      }
      return widget;
   }

   public static Widget createTextLabel(String name, CellDecorator cell) {
      return createPaddedLabel(new PlainText(name), cell);
   }

   public static Widget createLabel(DisplayText label) {
      return createPaddedLabel(label, null);
   }

   public static Widget createRowFromText(String name) {
      return createLabel(new PlainText(name));
   }

   /**
    * Same as createScaledTextCell at scale 1.0.
    */
   public static Widget createTextCell(String text, ThemeColor style) {
      return createScaledTextCell(text, style, 1.0D);
   }

   public static Widget createScaledTextCell(String text, ThemeColor style, double scale) {
      TextCell label = TextCell.create();
      label.setText(text);
      label.setScale(scale);
      // A null style leaves TextCell's own default colour in place.
      if (style != null) {
         label.setColor(style);
      }

      return label;
   }

   /**
    * The text property is bound to the DisplayText through bindLabel instead of being copied, so
    * later changes to the label's text show up in the cell.
    */
   public static Widget createLabelCell(DisplayText label, ThemeColor styleValue) {
      TextCell textLabel = TextCell.create();
      bindLabel(textLabel.textProperty(), label);
      if (styleValue != null) {
         textLabel.setColor(styleValue);
      }

      return textLabel;
   }

   /**
    * Lays out a scaled text cell followed by a vertically centred label in a BoxPanel with
    * orientation 3. There are 2 units of spacing before the text and after the label.
    */
   public static Widget createLabelledTextCell(String text, ThemeColor styleValue, double scale, DisplayText label, CellDecorator labelDecorator) {
      BoxPanel panel = BoxPanel.create();
      panel.setOrientation(3);
      panel.addSpacing(2L);
      panel.add(createScaledTextCell(text, styleValue, scale));
      Widget labelWidget = buildLabel(label, labelDecorator);
      // 0.5 centres the label against the taller text cell within the panel's cross axis.
      labelWidget.setVerticalAlignment(0.5F);
      panel.add(labelWidget);
      panel.addSpacing(2L);
      return panel;
   }

   /**
    * Same layout as createLabelledTextCell, but the first part is a bound label cell instead of
    * fixed text.
    */
   public static Widget createTwoLabelCell(DisplayText label1, ThemeColor style1, DisplayText label2, CellDecorator decorator2) {
      BoxPanel panel = BoxPanel.create();
      panel.setOrientation(3);
      panel.addSpacing(2L);
      panel.add(createLabelCell(label1, style1));
      Widget labelWidget = buildLabel(label2, decorator2);
      labelWidget.setVerticalAlignment(0.5F);
      panel.add(labelWidget);
      panel.addSpacing(2L);
      return panel;
   }

   /**
    * Same layout as createLabelledTextCell with the scale fixed at 1.0 through createTextCell.
    */
   public static Widget createTextLabelCell(String text, ThemeColor textStyle, DisplayText label, CellDecorator labelDecorator) {
      BoxPanel panel = BoxPanel.create();
      panel.setOrientation(3);
      panel.addSpacing(2L);
      panel.add(createTextCell(text, textStyle));
      Widget labelWidget = buildLabel(label, labelDecorator);
      labelWidget.setVerticalAlignment(0.5F);
      panel.add(labelWidget);
      panel.addSpacing(2L);
      return panel;
   }

   /**
    * Plain-string form of createLabelledTextCell; labelText is wrapped in PlainText.
    */
   public static Widget createTextRowCell(String text, ThemeColor style, double scale, String labelText, CellDecorator labelDecorator) {
      return createLabelledTextCell(text, style, scale, new PlainText(labelText), labelDecorator);
   }

   /**
    * Uses scale 1.0 and no decorator for the label.
    */
   public static Widget createTextLabelCell(String text, ThemeColor style, DisplayText label) {
      return createLabelledTextCell(text, style, 1.0D, label, null);
   }

   /**
    * Two-label cell whose second label has no decorator.
    */
   public static Widget createTwoLabelCell(DisplayText label1, ThemeColor styleValue, DisplayText label2) {
      return createTwoLabelCell(label1, styleValue, label2, null);
   }

   /**
    * Plain-string form of the three-argument createTextLabelCell.
    */
   public static Widget createTextRowCell(String text, ThemeColor style, String labelText) {
      return createTextLabelCell(text, style, new PlainText(labelText));
   }

   /**
    * The protected constructor only sets defaults. initialize builds the base, the render group,
    * the actions and the default drag handler, and completeInit then finishes setup, so callers
    * get widgets only through this method.
    */
   public static TreeWidget createTreeWidget() {
      TreeWidget res = new TreeWidget();
      res.initialize();
      res.completeInit();
      assert AssertUtil.check(res.getWidgetName());
      return res;
   }

   /**
    * Root of the expansion tree. Null means the root is collapsed, and then isRowSelected is false
    * for every path, because findExpansionNode starts here.
    */
   private ExpansionNode expandedState;
   /**
    * Told about row widgets through attachRowWidget and detachRowWidget; while it is null those
    * calls do nothing.
    */
   RowWidgetListener rowWidgetListener;
   /**
    * Asked in registration order by findRowHandler. initialize adds DEFAULT_DRAG_HANDLER first, so
    * it is always consulted before handlers added later.
    */
   private final List dragHandlers = new ArrayList<>();
   /**
    * Holds the column views in view order. insertRowView and removeRowAt keep it aligned with
    * columnViews and, once built, with columnLayout.
    */
   private BoxPanel renderGroup;
   private SortOrder sortOrder;
   /**
    * True while the current model is the SortedTreeModel built by setDataModel. setComparatorOrder
    * relies on this flag when it casts the model.
    */
   private boolean dataWrapped;
   /**
    * Passed to SortedTreeModel when setDataModel wraps a new model; a non-null value alone is
    * enough to cause wrapping.
    */
   private Comparator comparator;
   /**
    * Single-element path of the model root. It is null whenever data is null, as validateState
    * asserts.
    */
   private TreePath rootPath;
   // the data as the caller last gave it, before it is wrapped into a model
   private Object givenData;
   /**
    * Built lazily by getRowIndex. Until then, insertRowView and removeRowAt skip it.
    */
   private ColumnLayout columnLayout = null;
   /**
    * createDropTarget offers drops only when this filter exists and accepts the drag.
    */
   TreeDropFilter rowFilter;
   private TreeSelectionModel selectionModel;
   private TreeStyle treeStyle;
   /**
    * Set only at the end of updateRows. Cleared by invalidateRows, onDetached, or a change of
    * viewport edges.
    */
   private boolean rowsValid = false;
   /**
    * Guards cachedRowCount; getRowCount recomputes the count whenever this is false.
    */
   private boolean rowCountValid = false;
   private long cachedRowCount;
   /**
    * Absolute row index of rows.get(0). A list position plus this value gives the row index that
    * repainting uses.
    */
   private long firstVisibleIndex;
   /**
    * Viewport top and bottom at the last rebuild. If either differs on the next updateRows, the
    * cached rows are rebuilt.
    */
   private long lastScrollY;
   private long lastViewportBottom;
   /**
    * Set for the span of updateRows; the assertion at its start rejects a nested call.
    */
   private boolean updatingRows;
   /**
    * When non-null, paintTree draws it last, over the rows.
    */
   TreeDropLocation dropIndicator;
   /**
    * Cached row state for the visible window, in row order and with no gaps. Null before the first
    * build, and emptied in place by clearRows and onDetached.
    */
   private List rows;
   private ItemWidgetFactory widgetFactory;
   /**
    * Created once and reused for every accepted drag, because createDropTarget returns this same
    * instance.
    */
   private final DropTarget dropTarget = new TreeWidgetDropTarget(this);
   private final UiEventListener uiListener = new TreeWidgetUiListener(this);
   private final ModelListener selectionListener = new TreeSelectionModelListener(this);
   private ItemLabelProvider labelProvider;
   private final ValueListener leadListener = new TreeLeadListener(this);
   private TreeContextMenuHandler contextMenuHandler;
   private TreeRowDecorator rowDecorator;
   private static final TreeDragHandler DEFAULT_DRAG_HANDLER = new DefaultTreeDragHandler();
   private ExpansionPolicy expansionPolicy;
   private boolean expandable = true;
   private ExpanderVisibilityProvider visibilityPolicy;
   private String activateLabel;
   /**
    * Read by createClickAction; only setRowCountVisible writes it.
    */
   private boolean selectionAllowed = true;
   // cleared while a recursive expand/collapse runs so that the policy is only told once
   private boolean notifyEnabled;

   protected TreeWidget() {
      // notifyEnabled must start true, because validateState asserts it and addSelection passes it
      // on to expansion notifications.
      this.notifyEnabled = true;
      this.expansionPolicy = ExpansionPolicy.DEFAULT;
   }

   /**
    * Order matters: the base and its bindings come first, then the vertical render group that will
    * hold the column views, then the actions. The default drag handler is registered last, which
    * makes it the first entry in dragHandlers.
    */
   protected final void initialize() {
      super.initBase();
      this.initBaseBindings();
      this.renderGroup = BoxPanel.create();
      this.renderGroup.setOrientation(1);
      this.addChild(this.renderGroup);
      this.registerAction(TreeActions.MAIN, this.defaultAction());
      this.registerCommand(WidgetActions.ACTIVATE, this::onActivateSelected);
      this.addRowRenderer(DEFAULT_DRAG_HANDLER);
   }

   @Override
   protected void onChildAdded(WidgetParent child) {
      if (this.customStyle == null) {
         this.setStyle(TreeStyleSheet.createDefault(this));
      } else {
         this.applyStyleMetrics(this.getRowWidgetProvider());
      }

      super.onChildAdded(child);
   }

   @Override
   public void collectStyleNames(List names) {
      names.add(StyleClasses.TREE);
      super.collectStyleNames(names);
   }

   public boolean isExpandable() {
      return this.expandable;
   }

   public void setExpandable(boolean expandable) {
      this.expandable = expandable;
   }

   @Override
   public WidgetPeer createRowRenderer() {
      return new TreeWidgetPeer(this);
   }

   @Override
   public void addVariables(com.drarovan.ramona.expression.eval.VariableScope vars) {
      super.addVariables(vars);
      Iterator columnIterator = this.columns.iterator();

      while (columnIterator.hasNext()) {
         TreeColumn column = (TreeColumn) columnIterator.next();
         column.addVariables(vars);
      }
   }

   @Override
   public void onReset() {
      for (TreeColumn column : columns) {
         column.reset();
      }
      super.onReset();
   }

   /**
    * Creates a DefaultTreeSelectionModel on first use, so callers never see null. After onDispose
    * drops the model, the next call creates a fresh one.
    */
   public TreeSelectionModel getSelectionModel() {
      if (this.selectionModel == null) {
         this.setSelectionModel(new DefaultTreeSelectionModel());
      }
      return this.selectionModel;
   }

   /**
    * Returns true whenever the root has at least one child, even when an existing selection was
    * kept unchanged. It returns false with no model or with a childless root. For example, if two
    * paths are already selected it returns true and changes nothing; with an empty selection it
    * selects the root's first child and makes it the lead.
    */
   public boolean selectFirstRow() {
      TreeModel dataModel = this.getDataModel();
      if (dataModel != null) {
         ItemList children = dataModel.getChildren(dataModel.getRoot());
         if (children.size() > 0L) {
            TreeSelectionModel sel = this.getSelectionModel();
            if (sel.getSelection().size() == 0) {
               TreePath firstChild = new TreePath(new TreePath(dataModel.getRoot()), children.get(0L));
               sel.clear();
               sel.add(firstChild);
               sel.setLead(firstChild);
            }
            return true;
         }
         return false;
      }
      return false;
   }

   /**
    * Setting the current model again does nothing. The old model is detached before the new one is
    * stored, so its listeners stop reaching this widget.
    */
   public void setSelectionModel(TreeSelectionModel newValue) {
      assert AssertUtil.check(newValue != null);
      if (newValue != this.selectionModel) {
         if (this.selectionModel != null) {
            this.detachModel();
         }

         this.selectionModel = newValue;
         this.attachModel();
      }
   }

   /**
    * Links the model back to this widget, listens to both the selection set and the lead, and
    * registers the widget. Cached rows then take their selected flags from the new model.
    */
   private void attachModel() {
      assert AssertUtil.check(this.selectionModel != null);
      this.selectionModel.setTreeWidget(this);
      this.selectionModel.getSelection().addModelListener(this.selectionListener);
      this.selectionModel.leadProperty().addListener(this.leadListener);
      this.selectionModel.register(this, null);
      // Rows built under the old model take the new model's selection.
      if (this.rows != null) {
         for (Object row : this.rows) {
            TreeRowState rowData = (TreeRowState) row;
            rowData.selected.setBoolValue(this.selectionModel.isSelected(rowData.path));
         }
         // Repaints the whole row area from the origin, since any row's selection may have
         // changed.
         this.paintRowRange(0L, 0L, this.getRowWidth(), this.getRowHeight());
      }
   }

   /**
    * Undoes attachModel: both listeners are removed and the widget is unregistered before the
    * model's back-reference is cleared.
    */
   private void detachModel() {
      assert AssertUtil.check(this.selectionModel != null);
      this.selectionModel.getSelection().removeModelListener(this.selectionListener);
      this.selectionModel.leadProperty().removeListener(this.leadListener);
      this.selectionModel.unregister(this);
      this.selectionModel.setTreeWidget(null);
   }

   /**
    * Builds the layout on first call. For each position i it adds view i only if some column
    * reports index i, so positions without a matching column get no entry. Later column changes
    * update the layout directly in insertRowView and removeRowAt.
    */
   public ColumnLayout getRowIndex() {
      if (this.columnLayout == null) {
         this.columnLayout = ColumnLayout.create(this);

         for (int i = 0; i < this.columnViews.size(); ++i) {
            for (TreeColumn column : columns) {
               if (column.getIndex() == i) {
                  TreeColumnView columnView = this.columnViews.get(i);
                  assert AssertUtil.check(columnView != null);
                  assert AssertUtil.check(columnView.getColumn() != null);
                  assert AssertUtil.check(columnView.getColumn().getTree() == this);
                  this.columnLayout.add(columnView, i);
                  break;
               }
            }
         }

         this.refreshLayout();
      }

      return this.columnLayout;
   }

   /**
    * Passing null turns the context menu off, because hasContextMenu checks for a handler.
    */
   public void setContextMenuHandler(TreeContextMenuHandler handler) {
      this.contextMenuHandler = handler;
   }

   @Override
   protected boolean hasContextMenu() {
      return this.contextMenuHandler != null;
   }

   @Override
   protected void addContextMenuItems(ContextMenu menu, double x, double y, MouseButton button) {
      if (this.contextMenuHandler != null) {
         long row = this.rowAtPoint(x, y);
         if (row != -1L) {
            TreePath path = this.pathAtRow(row);
            TreeSelectionModel selection = this.getSelectionModel();
            selection.setLead(path);
            if (!selection.isSelected(path)) {
               selection.selectLead();
            }

            this.contextMenuHandler.addContextMenuItems(menu, path, selection.getSelection().getValue(), button);
         }
      }

   }

   /**
    * Example: with 10 rows and a row pitch of 20, only clicks with pointerY below 200 can become
    * selection clicks.
    */
   @Override
   protected ClickAction createClickAction(ClickMode mode, double pointerX, double pointerY, MouseButton button, int clickCount) {
      // Selection clicks are taken only for the primary button, inside the rows area, and while
      // selectionAllowed is set. Everything else goes to the superclass.
      if (mode == ClickMode.SELECTION && button.equals(MouseButton.PRIMARY) && pointerY < this.getRowCount() * this.getRowPitch() && this.isSelectionAllowed()) {
         return new TreeSelectionClickAction(this);
      } else {
         return super.createClickAction(mode, pointerX, pointerY, button, clickCount);
      }
   }

   /**
    * Writes selectionAllowed. With false, primary clicks in the row area are left to the
    * superclass.
    */
   public void setRowCountVisible(boolean visible) {
      this.selectionAllowed = visible;
   }

   private boolean isSelectionAllowed() {
      return this.selectionAllowed;
   }

   /**
    * Looks up a tree style by the given name and hands it to the superclass's setStyle.
    */
   public void setRootFromText(String text) {
      super.setStyle(this.getTheme().getTreeStyles().getByName(text));
   }

   @Override
   public TreeStyleSheet getRowWidgetProvider() {
      return this.customStyle != null ? this.customStyle : this.getTheme().getTreeStyles().getAt(0);
   }

   @Override
   protected com.drarovan.base.geom.Size getContentBounds() {
      long count = this.getRowCount();
      return new com.drarovan.base.geom.Size(this.renderGroup.getMinimumSize(), count * this.rowHeight);
   }

   @Override
   protected com.drarovan.base.geom.Size getRowBounds() {
      return new com.drarovan.base.geom.Size(this.renderGroup.getPreferredSize(), this.getRowWidthOrHeight());
   }

   @Override
   protected com.drarovan.base.geom.Size getViewportBounds() {
      return new com.drarovan.base.geom.Size(this.renderGroup.getMaximumSize(), this.isHorizontal() ? Long.MAX_VALUE : this.getRowWidthOrHeight());
   }

   @Override
   protected void onSizeChanged(boolean inLayout) {
      super.onSizeChanged(inLayout);
      this.refreshLayout();
   }

   @Override
   protected void layoutHeader() {
      this.renderGroup.setBounds(0L, 0L, this.getRowWidth(), this.getRowHeight());
   }

   /**
    * This walks up from the path to the first ancestor that is both visible and valid. On reaching
    * the root, it returns null unless isRootShown() is true.
    */
   public TreePath previousSelectable(TreePath newSelection) {
      assert AssertUtil.check(newSelection != null);

      TreePath path = newSelection;
      // Example: for root/a/b with a collapsed, b is not visible, so the walk moves to a. Since a
      // is visible with the root expanded, and valid, a is returned.
      while (!path.isRoot()) {
         if (this.isPathVisible(path) && this.isValidPath(path)) {
            return path;
         }

         path = path.getParent();
         assert AssertUtil.check(path != null);
      }

      if (path.isRoot() && !this.isRootShown()) {
         return null;
      }

      assert AssertUtil.check(path != null);
      return path;
   }

   /**
    * Rebuilds the cached window of visible rows. It returns early while the cache is valid and the
    * viewport edges are unchanged. Otherwise it corrects the lead, maps the viewport to a range of
    * rows, and keeps the TreeRowState of every path still in range, so column views only hear
    * about real removals, additions and moves. Expansion flags are then resynced and the new list
    * replaces rows.
    */
   final void updateRows() {
      assert AssertUtil.check(!this.updatingRows);

      assert AssertUtil.check(this.isRowsReady());

      // Reached only with assertions off; a tree not ready for rows leaves its cache as it was.
      if (!this.isRowsReady()) {
         return;
      }

      TreeModel model = this.getDataModel();
      // With no model every column view is cleared and the cache marked invalid.
      if (model == null) {
         this.clearRows();
         return;
      }

      com.drarovan.base.geom.Rect bounds = this.getVisibleBounds();
      long top = bounds.getTop();
      long bottom = bounds.getBottom();
      // Any scroll or resize changes one of these edges and forces a rebuild, even if the tree
      // itself is unchanged.
      if (top != this.lastScrollY || bottom != this.lastViewportBottom) {
         this.rowsValid = false;
      }

      if (this.rowsValid) {
         return;
      }

      this.updatingRows = true;
      TreeSelectionModel selection = this.getSelectionModel();
      TreePath currentRow = selection.getLead();
      // A lead hidden under a collapsed ancestor, or removed from the model, moves to its nearest
      // visible and valid ancestor, which is then selected. When that ancestor is a hidden root,
      // previousSelectable gives null and the lead is set to null.
      if (currentRow != null) {
         TreePath previous = this.previousSelectable(currentRow);
         if (!Objects.equals(previous, currentRow)) {
            selection.setLead(previous);
            selection.selectLead();
         }
      }

      // Clamping maps an edge past the last row to the last row. rowAtY still gives -1 when there
      // are no rows or the edge lies outside 0..getRowHeight(), and then both ends are -1.
      long firstRow = this.rowAtY(top, true);
      long lastRow = this.rowAtY(bottom, true);
      assert AssertUtil.check(firstRow == -1L ? lastRow == -1L : true);
      long rowIndex = firstRow;
      this.firstVisibleIndex = firstRow;
      this.lastScrollY = top;
      this.lastViewportBottom = bottom;
      List newRowPaths;
      // With no first row the new list is empty, so the loop below removes every old row from the
      // views.
      if (firstRow != -1L) {
         newRowPaths = this.rowPathsInRange(firstRow, lastRow);
      } else {
         newRowPaths = Collections.EMPTY_LIST;
      }

      List newRows = new ArrayList<>(newRowPaths.size());
      com.drarovan.ramona.expression.eval.VariableScope scriptContext = this.createScriptContext();
      // Old rows whose paths left the window are removed from every view. Their old spot is
      // repainted only if it lies inside the new range. Example: scrolling down one row turns a
      // 0..9 window into 1..10, so row 0's path is removed, rows 1..9 are reused with unchanged
      // indices, and row 10 is created.
      if (this.rows != null) {
         Iterator rowIterator = this.rows.iterator();

         while (rowIterator.hasNext()) {
            TreeRowState oldRowData = (TreeRowState) rowIterator.next();
            TreePath oldRowPath = oldRowData.path;
            if (!newRowPaths.contains(oldRowPath)) {
               if (oldRowData.rowIndex >= firstRow && oldRowData.rowIndex <= lastRow) {
                  this.repaintRow(oldRowData.rowIndex);
               }

               this.notifyRowRemoved(oldRowPath);
            }
         }

         rowIterator = newRowPaths.iterator();

         while (rowIterator.hasNext()) {
            TreePath path = (TreePath) rowIterator.next();
            // indexOfRow searches the old list, so the old state for each path is found by a
            // linear scan.
            int oldIndex = this.indexOfRow(path);
            TreeRowState rowData;
            if (oldIndex == -1) {
               rowData = this.createRowState(path, rowIndex);
               newRows.add(rowData);
               this.addRowWithContext(rowData, rowIndex, scriptContext);
            } else {
               rowData = (TreeRowState) this.rows.get(oldIndex);
               assert AssertUtil.check(rowData.path.equals(path));

               newRows.add(rowData);
               long oldIndexInView = rowData.rowIndex;
               // A reused row changes index when rows above it appear or disappear, for example
               // when a node above collapses. Both its new and old positions are repainted, and
               // the views are told to move it.
               if (rowIndex != oldIndexInView) {
                  rowData.rowIndex = rowIndex;
                  this.repaintRow(rowIndex);
                  if (oldIndexInView >= firstRow && oldIndexInView <= lastRow) {
                     this.repaintRow(oldIndexInView);
                  }

                  this.updateRowPosition(path, rowIndex);
               }
            }

            ++rowIndex;
         }
      } else {
         Iterator pathIterator = newRowPaths.iterator();

         while (pathIterator.hasNext()) {
            TreePath path = (TreePath) pathIterator.next();
            TreeRowState rowData = this.createRowState(path, rowIndex);
            newRows.add(rowData);
            this.addRowWithContext(rowData, rowIndex, scriptContext);
            ++rowIndex;
         }
      }

      // For every non-leaf row the stored expanded flag is compared with the current expansion,
      // and views hear onRowExpanded or onRowCollapsed only on a change. New rows already start in
      // sync through createRowState, so this mostly affects reused rows.
      Iterator newRowIterator = newRows.iterator();

      while (newRowIterator.hasNext()) {
         TreeRowState rowData = (TreeRowState) newRowIterator.next();
         TreePath path = rowData.path;
         if (!model.isLeaf(path.getLastItem())) {
            boolean oldValue = rowData.expanded.getBoolValue();
            boolean newValue = this.isRowSelected(path);
            if (oldValue != newValue) {
               rowData.expanded.setBoolValue(newValue);
               Iterator viewIterator;
               TreeColumnView columnView;
               if (!newValue) {
                  viewIterator = this.columnViews.iterator();

                  while (viewIterator.hasNext()) {
                     columnView = (TreeColumnView) viewIterator.next();
                     columnView.onRowCollapsed(path);
                  }
               } else {
                  viewIterator = this.columnViews.iterator();

                  while (viewIterator.hasNext()) {
                     columnView = (TreeColumnView) viewIterator.next();
                     columnView.onRowExpanded(path);
                  }
               }
            }
         }
      }

      assert AssertUtil.check(newRows.size() == newRowPaths.size());

      // The swap happens only after every view has been updated, so a view never sees rows refer
      // to paths it was not told about.
      this.rows = newRows;
      UiContext.get().requestRepaint();
      this.updatingRows = false;
      this.rowsValid = true;
      assert AssertUtil.check(!this.updatingRows);

      assert AssertUtil.check(this.rowsValid);
   }

   /**
    * The selected flag comes from the selection model. Leaves always start not expanded, and other
    * nodes start with their current expansion.
    */
   private TreeRowState createRowState(TreePath path, long rowIndex) {
      return new TreeRowState(path, rowIndex, this.getSelectionModel().isSelected(path), this.getDataModel().isLeaf(path.getLastItem()) ? false : this.isRowSelected(path));
   }

   /**
    * Checks each step from the root down. A parentless path is valid only if its item equals the
    * model root, and each child must appear in its parent's children. When a children list is not
    * an IndexedItemList, membership cannot be checked and is taken as true. With no model every
    * path is invalid.
    */
   private boolean isValidPath(TreePath path) {
      TreePath parentPath = path.getParent();
      TreeModel model = this.getDataModel();
      if (model != null) {
         if (parentPath != null) {
            if (!this.isValidPath(parentPath)) {
               return false;
            } else {
               Object parentItem = parentPath.getLastItem();
               Object item = path.getLastItem();
               ItemList treeElements = model.getChildren(parentItem);
               if (treeElements instanceof IndexedItemList) {
                  return ((IndexedItemList) treeElements).indexOf(item) >= 0;
               } else {
                  return true;
               }
            }
         } else {
            return path.getLastItem().equals(this.getDataModel().getRoot());
         }
      } else {
         return false;
      }
   }

   /**
    * Returns the position within rows, not the absolute row index; add firstVisibleIndex to get
    * that. A linear scan by path equality; -1 when absent or when rows is null.
    */
   private int indexOfRow(TreePath path) {
      if (this.rows != null) {
         int index = 0;
         Iterator rowIterator = this.rows.iterator();

         while (rowIterator.hasNext()) {
            TreeRowState rowData = (TreeRowState) rowIterator.next();
            if (rowData.path.equals(path)) {
               return index;
            }

            ++index;
         }
      }

      return -1;
   }

   /**
    * The row area is repainted first. The new row then gets its own script scope, and every column
    * view is given the path, index, expandability and that scope.
    */
   private void addRowWithContext(TreeRowState rowData, long rowIndex, com.drarovan.ramona.expression.eval.VariableScope scriptContext) {
      assert AssertUtil.check(rowData != null);
      TreePath rowPath = rowData.path;
      assert AssertUtil.check(rowPath != null);

      assert AssertUtil.check(this.isPathVisible(rowPath));

      assert AssertUtil.check(scriptContext != null);

      Object item = rowPath.getLastItem();
      boolean expandable = !this.getDataModel().isLeaf(item);
      this.repaintRow(rowIndex);
      com.drarovan.ramona.expression.eval.VariableScope rowScriptContext = this.createRowContext(rowData, scriptContext, item, expandable);
      Iterator viewIterator = this.columnViews.iterator();

      while (viewIterator.hasNext()) {
         TreeColumnView columnView = (TreeColumnView) viewIterator.next();
         columnView.addRow(rowPath, rowIndex, expandable, rowScriptContext);
      }

   }

   /**
    * A child of the shared scope holding the row's item and flags. is_row_selected is bound to the
    * live selected flag, so expressions see selection changes, and is_expanded is given the flag
    * object itself. Sealing stops any more variables being added to the row scope.
    */
   private com.drarovan.ramona.expression.eval.VariableScope createRowContext(TreeRowState rowData, com.drarovan.ramona.expression.eval.VariableScope scriptContext, Object item, boolean expandable) {
      com.drarovan.ramona.expression.eval.VariableScope rowScriptContext = new com.drarovan.ramona.expression.eval.VariableScope(scriptContext);
      rowScriptContext.set("item", item);
      rowScriptContext.bind("is_row_selected", VariableType.BOOLEAN, rowData.selected);
      rowScriptContext.set("is_expandable", expandable);
      rowScriptContext.set("is_expanded", rowData.expanded);
      rowScriptContext.seal();
      return rowScriptContext;
   }

   /**
    * Every column view drops its widgets for this path.
    */
   private void notifyRowRemoved(TreePath path) {
      assert AssertUtil.check(path != null);

      Iterator viewIterator = this.columnViews.iterator();

      while (viewIterator.hasNext()) {
         TreeColumnView columnView = (TreeColumnView) viewIterator.next();
         columnView.removeRow(path);
      }

   }

   /**
    * Every column view moves its row for this path to the new absolute index.
    */
   private void updateRowPosition(TreePath path, long index) {
      assert AssertUtil.check(path != null);

      assert AssertUtil.check(this.isPathVisible(path));

      Iterator viewIterator = this.columnViews.iterator();

      while (viewIterator.hasNext()) {
         TreeColumnView columnView = (TreeColumnView) viewIterator.next();
         columnView.moveRow(path, index);
      }

   }

   @Override
   protected void paintRows(com.drarovan.graphics.Painter painter) {
      assert AssertUtil.check(this.checkRowsValid());

      super.paintRows(painter);
      this.paintRowBackgrounds(painter);
   }

   @Override
   public boolean isSelectionLocked() {
      return false;
   }

   /**
    * Fills one full-width rectangle per selected cached row in the selection colour. y starts at
    * the window's first row and steps by rowHeight, which relies on rows having no gaps. For
    * example, with firstVisibleIndex 4 and rowHeight 20 the first rectangle is at 80, the next at
    * 100.
    */
   protected void paintRowBackgrounds(com.drarovan.graphics.Painter painter) {
      painter.setColor(this.getRowPaintStyle().resolve(this));
      long y = this.rowTopOffset(this.firstVisibleIndex);
      long rowWidth = this.getRowWidth();
      if (this.rows != null) {
         Iterator rowIterator = this.rows.iterator();

         while (rowIterator.hasNext()) {
            TreeRowState rowData = (TreeRowState) rowIterator.next();
            long rowIndex = rowData.rowIndex;
            boolean selected = rowData.selected.getBoolValue();
            assert AssertUtil.check(selected == this.getSelectionModel().isSelected(rowData.path));

            assert AssertUtil.check(y == this.rowTopOffset(rowIndex));

            if (selected) {
               painter.rectangle(0L, y, rowWidth, this.rowHeight);
               painter.fill();
            }

            y += this.rowHeight;
         }
      }

   }

   /**
    * Returns true every time, so it can sit inside an assertion. Problems show up through the
    * nested checks: each cached path must be visible, and its selected flag must match the
    * selection model.
    */
   private boolean checkRowsValid() {
      assert AssertUtil.check(this.rowsValid);

      Iterator rowIterator = this.rows.iterator();

      while (true) {
         while (rowIterator.hasNext()) {
            TreeRowState rowData = (TreeRowState) rowIterator.next();
            assert AssertUtil.check(rowData != null);

            TreePath path = rowData.path;
            assert AssertUtil.check(this.isPathVisible(path));

            assert AssertUtil.check(rowData.selected.getBoolValue() == this.getSelectionModel().isSelected(path));
         }

         return true;
      }
   }

   @Override
   protected boolean hasRowBorders() {
      return true;
   }

   @Override
   protected void paintTree(com.drarovan.graphics.Painter painter) {
      super.paintTree(painter);
      this.paintColumnLines(painter);
      this.paintRowSeparators(painter);
      this.paintFocusedRow(painter);
      if (this.dropIndicator != null) {
         this.paintDropIndicator(painter, this.dropIndicator);
      }

   }

   /**
    * Skipped when the grid colour is transparent. One vertical line is drawn at each view's right
    * edge, shifted by 0.5 so a 1-unit stroke covers a whole pixel column. The loop's update part
    * calls stroke, so each line is stroked once its path is set.
    */
   protected void paintColumnLines(com.drarovan.graphics.Painter painter) {
      ResolvedColor style = this.getRowWidgetProvider().getGridColor().resolve(this);
      if (!style.isTransparent()) {
         painter.save();
         painter.setColor(style);
         painter.setLineWidth(1.0D);
         long height = this.getRowHeight();

         for (Iterator viewIterator = this.columnViews.iterator(); viewIterator.hasNext(); painter.stroke()) {
            boolean b = viewIterator.hasNext();
            if (b) {
               TreeColumnView columnView = (TreeColumnView) viewIterator.next();
               double x = columnView.getRightEdge() + 0.5F;
               painter.moveTo(x, 0.0D);
               painter.lineTo(x, height);
            }
         }

         painter.restore();
      }

   }

   /**
    * Only rows within the clip get a separator. The first is at the top of max(1, first row in
    * clip), so no line is drawn above row 0; a -1 from rowAtY also becomes 1. Example: clip top 45
    * and rowHeight 20 give row 2, so lines are at 40.5, 60.5, and so on, until the clip bottom.
    */
   protected void paintRowSeparators(com.drarovan.graphics.Painter painter) {
      ResolvedColor style = this.getRowWidgetProvider().getGridColor().resolve(this);
      if (!style.isTransparent()) {
         painter.save();
         painter.setColor(style);
         painter.setLineWidth(1.0D);
         com.drarovan.base.geom.Rect bounds = painter.getClipBounds();
         long firstIndex = Math.max(1L, this.rowAtY(bounds.getTop(), true));

         for (double y = this.rowTopOffset(firstIndex) + 0.5D; y < bounds.getBottom(); y += this.rowHeight) {
            painter.moveTo(0.0D, y);
            painter.lineTo(this.getRowWidth(), y);
            painter.stroke();
         }

         painter.restore();
      }

   }

   /**
    * BEFORE draws a line at the row's top and AFTER draws one at its bottom. Any other position
    * highlights the whole row rectangle as the drop area.
    */
   protected void paintDropIndicator(com.drarovan.graphics.Painter painter, DropLocation dropLocation) {
      long y = this.rowTopOffset(dropLocation.getRowIndex());
      long x = 0L;
      long rowWidth = this.getRowWidth();
      if (dropLocation.getPosition() == DropPosition.BEFORE) {
         this.getTheme().paintDropLine(this, painter, y, x, rowWidth, null);
      } else if (dropLocation.getPosition() == DropPosition.AFTER) {
         long bottom = y + this.rowHeight;
         this.getTheme().paintDropLine(this, painter, bottom, x, rowWidth, null);
      } else {
         com.drarovan.base.geom.Rect dropArea = new com.drarovan.base.geom.Rect(0L, y, rowWidth, this.rowHeight);
         this.getTheme().paintDropArea(this, painter, dropArea, null);
      }

   }

   /**
    * The focused frame colour is used whenever focus is shown, whatever the focus state.
    */
   protected ThemeColor getSelectedStyle() {
      return this.isFocusShown() ? this.getRowWidgetProvider().getFocusedFrameColor() : this.getRowWidgetProvider().getFrameColor();
   }

   /**
    * The focused selection colour needs both a shown focus and a FOCUSED state; anything else gets
    * the plain selection colour.
    */
   public ThemeColor getRowPaintStyle() {
      return this.isFocusShown() && this.getFocusState() == FocusState.FOCUSED ? this.getRowWidgetProvider().getFocusedSelectionColor() : this.getRowWidgetProvider().getSelectionColor();
   }

   @Override
   protected void onFocusGained(FocusState state) {
      super.onFocusGained(state);
      this.onStructureChanged();
   }

   /**
    * Draws the focus frame only when the lead is in the cached window and the style allows the
    * frame. If the lead's row is outside the clip, the search stops without drawing. The rectangle
    * is inset by 0.5 and shrunk by 1, so the 1-unit stroke stays inside the row.
    */
   protected void paintFocusedRow(com.drarovan.graphics.Painter painter) {
      TreePath currentRow = this.getSelectionModel().getLead();
      if (currentRow != null && this.getRowWidgetProvider().isFocusFrameVisible() && this.rows != null) {
         Iterator rowIterator = this.rows.iterator();

         while (rowIterator.hasNext()) {
            TreeRowState rowData = (TreeRowState) rowIterator.next();
            if (currentRow.equals(rowData.path)) {
               long y = this.rowTopOffset(rowData.rowIndex);
               com.drarovan.base.geom.Rect bounds = painter.getClipBounds();
               if (y > bounds.getBottom() || y + this.rowHeight < bounds.getTop()) {
                  break;
               }

               painter.save();
               painter.setColor(this.getSelectedStyle().resolve(this));
               painter.setLineWidth(1.0D);
               painter.rectangle(0.5D, y + 0.5D, this.getRowWidth() - 1L, this.rowHeight - 1);
               painter.stroke();
               painter.restore();
               break;
            }
         }
      }

   }

   public Comparator getComparator() {
      return this.comparator;
   }

   @Override
   public void setComparatorOrder(SortOrder order) {
      if (!Objects.equals(order, this.sortOrder)) {
         TreeModel model = this.getDataModel();
         this.sortOrder = order;
         if (model != null) {
            if (!this.dataWrapped) {
               this.setDataModel(model);
            } else {
               ((SortedTreeModel) model).setSortOrder(order);
            }
         }
      }

   }

   @Override
   protected void onScroll(int state) {
      super.onScroll(state);
      if (this.isFocusable()) {
         this.updateFocus();
      }

   }

   @Override
   public void onLayoutChanged(LayoutChange layout) {
      this.applyStyleMetrics(this.getRowWidgetProvider());
   }

   /**
    * Both bounds are inclusive and may come in either order. Example: lower 7 and upper 3 give
    * rows 3 to 7, five paths. Each path comes from pathAtRow, which walks from the root, so each
    * entry costs a walk over the rows before it.
    */
   public List rowPathsInRange(long lower, long upper) {
      long rowCount = this.getRowCount();
      assert AssertUtil.check(lower >= 0L && lower < rowCount);

      assert AssertUtil.check(upper >= 0L && upper < rowCount);

      long minRow = Math.min(lower, upper);
      long maxRow = Math.max(lower, upper);
      int numRows = (int) (maxRow - minRow + 1L);
      List newRowPaths = new ArrayList<>(numRows);

      for (long i = minRow; i <= maxRow; ++i) {
         TreePath rowPath = this.pathAtRow(i);
         assert AssertUtil.check(rowPath != null);

         // With assertions off, a missing path ends the list early rather than adding null.
         if (rowPath == null) {
            break;
         }

         newRowPaths.add(rowPath);
      }

      assert AssertUtil.check(newRowPaths.size() == numRows);

      return newRowPaths;
   }

   /**
    * Both paths must be visible. With assertions off, a path with no row index gives a list of the
    * other path alone, or an empty list if neither has one. A hidden root has index -1, so it is
    * left out this way.
    */
   public List rowPathsBetween(TreePath pathA, TreePath pathB) {
      assert AssertUtil.check(pathA != null);

      assert AssertUtil.check(this.isPathVisible(pathA));

      assert AssertUtil.check(pathB != null);

      assert AssertUtil.check(this.isPathVisible(pathB));

      long rowIndexA = this.indexOfPath(pathA);
      long rowIndexB = this.indexOfPath(pathB);
      assert AssertUtil.check(rowIndexA >= 0L);

      assert AssertUtil.check(rowIndexB >= 0L);

      if (rowIndexA < 0L) {
         return rowIndexB < 0L ? Collections.emptyList() : Collections.singletonList(pathB);
      } else {
         return rowIndexB < 0L ? Collections.singletonList(pathA) : this.rowPathsInRange(rowIndexA, rowIndexB);
      }
   }

   /**
    * Returns rootPath; the assertions require it to be the single-element path of the current
    * model root.
    */
   public TreePath clearCurrentRow() {
      assert AssertUtil.check(this.rootPath != null);

      assert AssertUtil.check(this.rootPath.getLength() == 1);

      assert AssertUtil.check(this.rootPath.getLastItem().equals(this.getDataModel().getRoot()));

      return this.rootPath;
   }

   /**
    * With the root shown, the root is the first row. Otherwise the root must be expanded, and its
    * first child is returned, or null when it has no children or there is no model.
    */
   public TreePath getFirstSelectable() {
      TreeModel model = this.getDataModel();
      assert AssertUtil.check(model != null);

      if (model != null) {
         Object rootData = model.getRoot();
         if (this.showRoot) {
            return this.rootPath;
         }

         assert AssertUtil.check(this.isRowSelected(this.rootPath));

         ItemList rootChildren = model.getChildren(rootData);
         if (rootChildren.size() > 0L) {
            return new TreePath(this.rootPath, rootChildren.get(0L));
         }
      }

      return null;
   }

   /**
    * Returns the bottom row: the deepest last descendant reachable through expanded nodes,
    * starting from the root when shown or else from the root's last child.
    */
   public TreePath getLastSelectable() {
      TreeModel model = this.getDataModel();
      assert AssertUtil.check(model != null);

      if (model != null) {
         Object rootData = model.getRoot();
         if (this.showRoot) {
            return this.lastDescendant(this.rootPath);
         }

         ItemList rootChildren = model.getChildren(rootData);
         if (rootChildren.size() > 0L) {
            return this.lastDescendant(new TreePath(this.rootPath, rootChildren.get(rootChildren.size() - 1L)));
         }
      }

      return null;
   }

   /**
    * Follows the last child while the node is non-leaf and expanded. An expanded node with no
    * children, a collapsed node, or a leaf ends the descent. Example: root with children [a, b], b
    * expanded with [c, d] and d collapsed: starting at b gives d.
    */
   private TreePath lastDescendant(TreePath path) {
      assert AssertUtil.check(path != null);

      Object item = path.getLastItem();
      assert AssertUtil.check(item != null);

      TreeModel model = this.getDataModel();
      assert AssertUtil.check(model != null);

      if (model == null) {
         return null;
      } else if (!model.isLeaf(item) && this.isRowSelected(path)) {
         assert AssertUtil.check(this.isRowSelected(path));

         ItemList children = this.getDataModel().getChildren(item);
         long childCount = children.size();
         if (childCount == 0L) {
            return path;
         } else {
            Object lastChild = children.get(childCount - 1L);
            return this.lastDescendant(new TreePath(path, lastChild));
         }
      } else {
         return path;
      }
   }

   /**
    * Returns the row above: the previous sibling's last visible descendant, or the parent when the
    * path is the first child. Null comes for the root itself, for a first child whose parent is a
    * hidden root, for children lists that are not indexed, and for items not found among the
    * parent's children.
    */
   public TreePath getPreviousRow(TreePath path) {
      assert AssertUtil.check(path != null);

      assert AssertUtil.check(this.isPathVisible(path));

      TreePath parentPath = path.getParent();
      TreeModel model = this.getDataModel();
      assert AssertUtil.check(model != null);

      if (parentPath != null && model != null) {
         Object parentData = parentPath.getLastItem();
         assert AssertUtil.check(this.isRowSelected(parentPath));

         ItemList siblings = model.getChildren(parentData);
         if (!(siblings instanceof IndexedItemList)) {
            return null;
         } else {
            int index = ((IndexedItemList) siblings).indexOf(path.getLastItem());
            if (index < 0) {
               return null;
            } else if (index > 0) {
               TreePath sibling = new TreePath(parentPath, siblings.get(index - 1));
               return this.lastDescendant(sibling);
            } else {
               return !this.showRoot && parentPath.getParent() == null ? null : parentPath;
            }
         }
      } else {
         return null;
      }
   }

   /**
    * Despite its name this returns the next row. That is the first child when the node is expanded
    * and has children; otherwise the following sibling; otherwise the first following sibling of
    * the nearest ancestor that has one. Example: for a collapsed last child c of b, where b is
    * followed by e, the result is e.
    */
   public TreePath nextSibling(TreePath path) {
      assert AssertUtil.check(path != null);

      assert AssertUtil.check(this.isPathVisible(path));

      Object item = path.getLastItem();
      TreeModel model = this.getDataModel();
      assert AssertUtil.check(model != null);

      if (model == null) {
         return null;
      } else if (!model.isLeaf(item) && this.isRowSelected(path) && model.getChildren(item).size() != 0L) {
         ItemList itemChildren = model.getChildren(item);
         return new TreePath(path, itemChildren.get(0L));
      } else if (path.isRoot()) {
         return null;
      } else {
         TreePath parentPath = path.getParent();
         assert AssertUtil.check(parentPath != null);

         assert AssertUtil.check(this.isRowSelected(parentPath));

         Object parentItem = parentPath.getLastItem();
         assert AssertUtil.check(parentItem != null);

         ItemList siblings = model.getChildren(parentItem);
         if (!(siblings instanceof IndexedItemList)) {
            return null;
         } else {
            int index = ((IndexedItemList) siblings).indexOf(path.getLastItem());
            long count = siblings.size();
            assert AssertUtil.check(index >= 0);

            if (index < 0) {
               return null;
            } else if (index < count - 1L) {
               return new TreePath(parentPath, siblings.get(index + 1));
            } else {
               return this.nextSiblingOrParent(parentPath);
            }
         }
      }
   }

   /**
    * Climbs one level per call until an ancestor has a following sibling, and returns null once
    * the root is passed. The children list here is cast directly to IndexedItemList.
    */
   private TreePath nextSiblingOrParent(TreePath path) {
      assert AssertUtil.check(path != null);

      assert AssertUtil.check(this.isPathVisible(path));

      TreePath parentPath = path.getParent();
      if (parentPath == null) {
         return null;
      } else {
         assert AssertUtil.check(this.isRowSelected(parentPath));

         Object item = parentPath.getLastItem();
         TreeModel model = this.getDataModel();
         assert AssertUtil.check(model != null);

         if (model == null) {
            return null;
         } else {
            IndexedItemList siblings = (IndexedItemList) model.getChildren(item);
            int index = siblings.indexOf(path.getLastItem());
            assert AssertUtil.check(index >= 0);

            if (index < 0) {
               return null;
            } else {
               return index < siblings.size() - 1 ? new TreePath(parentPath, siblings.get(index + 1)) : this.nextSiblingOrParent(parentPath);
            }
         }
      }
   }

   /**
    * Null when the point is outside the row area or past the last row.
    */
   public TreePath pathAtPoint(double x, double y) {
      long rowIndex = this.rowAtPoint(x, y);
      return rowIndex == -1L ? null : this.pathAtRow(rowIndex);
   }

   /**
    * With assertions on, the check below recomputes the full count on every call, so the cache
    * only saves work when assertions are off.
    */
   public long getRowCount() {
      // the count is cached until invalidateRows() resets the flag
      if (!this.rowCountValid) {
         this.cachedRowCount = this.computeRowCount();
         this.rowCountValid = true;
      }

      assert AssertUtil.check(this.cachedRowCount == this.computeRowCount());

      return this.cachedRowCount;
   }

   /**
    * countRowsUnder counts the root as a row, so one is taken off when the root is hidden.
    * Example: an expanded root with 3 leaf children gives 4, or 3 when hidden. A hidden, collapsed
    * root gives 1 - 1 = 0.
    */
   private long computeRowCount() {
      if (this.data == null) {
         return 0L;
      } else {
         long count = this.countRowsUnder(this.rootPath);
         if (!this.showRoot) {
            --count;
         }

         assert AssertUtil.check(count >= 0L);

         return count;
      }
   }

   /**
    * y outside 0..getRowHeight() gives -1 whatever clamp is. Otherwise the row is floor(y /
    * rowHeight). Example: rowHeight 20, 5 rows and y = 130 give 6, which clamp turns into 4;
    * without clamp it becomes -1.
    */
   public long rowAtY(double y, boolean clamp) {
      if (!(y < 0.0D) && !(y > this.getRowHeight())) {
         long rowCount = this.getRowCount();
         if (rowCount == 0L) {
            return -1L;
         } else {
            long row = (long) Math.floor(y / this.rowHeight);
            if (row < 0L) {
               if (clamp) {
                  row = rowCount == 0L ? -1L : 0L;
               } else {
                  row = -1L;
               }
            } else if (row >= rowCount) {
               if (clamp) {
                  row = rowCount - 1L;
               } else {
                  row = -1L;
               }
            }

            rowCount = this.getRowCount();

            assert AssertUtil.check(row == -1L || row >= 0L && row < rowCount);

            assert AssertUtil.check(clamp ? row != -1L : true);

            return row;
         }
      } else {
         return -1L;
      }
   }

   /**
    * x outside [0, rowWidth) gives -1; inside, rowAtY runs without clamping, so space below the
    * last row also gives -1.
    */
   public long rowAtPoint(double x, double y) {
      return !(x < 0.0D) && !(x >= this.getRowWidth()) ? this.rowAtY(y, false) : -1L;
   }

   /**
    * Rows are uniform, so row 3 at rowHeight 20 starts at 60.
    */
   public long rowTopOffset(long row) {
      return row * this.rowHeight;
   }

   public void attachRowWidget(TreePath path, Widget widget) {
      if (this.rowWidgetListener != null) {
         this.rowWidgetListener.onRowWidgetAdded(path, widget);
      }

   }

   public void detachRowWidget(TreePath path, Widget widget) {
      if (this.rowWidgetListener != null) {
         this.rowWidgetListener.onRowWidgetRemoved(path, widget);
      }

   }

   /**
    * The counter starts at the root's row, 0, or at -1 when the root is hidden, so the first child
    * lands on 0. Every call walks from the root.
    */
   public TreePath pathAtRow(long row) {
      long rowCount = this.getRowCount();
      assert AssertUtil.check(row >= 0L && row < rowCount);

      RowCounter counter = new RowCounter();
      if (!this.showRoot) {
         counter.value = -1;
      }

      TreePath result = this.findPathAtRow(row, this.rootPath, counter);
      assert AssertUtil.check(result != null);

      return result;
   }

   /**
    * On entry counter.value is the row of parentPath. A flat node's children fill rows
    * counter+1..counter+childCount and are indexed directly; otherwise each child's row is counted
    * and searched in turn. A null return means the row lies beyond this subtree, with the counter
    * past its last row. Example: counter 2, four flat children, row 5 gives child index 2; row 8
    * moves the counter to 6 and returns null.
    */
   private TreePath findPathAtRow(long row, TreePath parentPath, RowCounter counter) {
      assert AssertUtil.check(parentPath != null);

      assert AssertUtil.check(this.isPathVisible(parentPath));

      assert AssertUtil.check(counter != null);

      assert AssertUtil.check(row >= 0L);

      if (counter.value == row) {
         return parentPath;
      } else {
         Object parentItem = parentPath.getLastItem();
         TreeModel model = this.getDataModel();
         assert AssertUtil.check(model != null);

         if (model == null) {
            return null;
         } else if (!model.isLeaf(parentItem) && this.isRowSelected(parentPath)) {
            ItemList children = model.getChildren(parentItem);
            if (model.isFlat(parentItem)) {
               long childCount = children.size();
               if (row <= counter.value + childCount) {
                  long itemIndex = row - counter.value - 1L;
                  assert AssertUtil.check(itemIndex >= 0L && itemIndex < childCount);

                  Object item = children.get(itemIndex);
                  return new TreePath(parentPath, item);
               } else {
                  assert AssertUtil.check(row > counter.value + childCount);

                  counter.value = (int) (counter.value + childCount);
                  return null;
               }
            } else {
               long count = children.size();

               for (long index = 0L; index < count; ++index) {
                  Object item = children.get(index);
                  ++counter.value;
                  TreePath result = this.findPathAtRow(row, new TreePath(parentPath, item), counter);
                  if (result != null) {
                     return result;
                  }
               }

               return null;
            }
         } else {
            return null;
         }
      }
   }

   /**
    * The new column's cells come from the given expression; addColumn then runs the normal
    * column-added path.
    */
   public TreeColumn addExpressionRow(String title, String expression) {
      TreeColumn column = TreeColumn.create(title);
      column.setExpression(expression);
      this.addColumn(column);
      return column;
   }

   /**
    * Every column view is asked to refresh its existing rows.
    */
   public void notifyRowChanges() {
      Iterator viewIterator = this.columnViews.iterator();

      while (viewIterator.hasNext()) {
         TreeColumnView columnView = (TreeColumnView) viewIterator.next();
         columnView.refresh();
      }

   }

   @Override
   public void onRowAdded(TreeColumn column, int index) {
      super.onRowAdded(column, index);
      column.setTree(this);
      if (column.isVisible()) {
         this.addRow(column);
      }

   }

   /**
    * Creates the column's view and inserts it. A column index of -1 appends the view and stores
    * the new index in the column; other indexes are clamped to 0..view count, so 7 with three
    * views becomes 3. If rows are cached, the new view gets every current row with a fresh row
    * scope, so it shows the same window as the other views.
    */
   protected void addRow(TreeColumn column) {
      assert AssertUtil.check(column != null);

      assert AssertUtil.check(column.isVisible());

      TreeColumnView view = this.createRowView(column);
      int columnIndex = column.getIndex();
      int index;
      if (columnIndex == -1) {
         index = this.getColumnViewCount();
         column.setIndex(index);
      } else {
         index = MathUtil.clamp(columnIndex, 0, this.getColumnViewCount());
      }

      this.insertRowView(view, index);
      if (this.rows != null) {
         com.drarovan.ramona.expression.eval.VariableScope varScope = this.createScriptContext();
         Iterator rowIterator = this.rows.iterator();

         while (rowIterator.hasNext()) {
            TreeRowState rowData = (TreeRowState) rowIterator.next();
            TreePath path = rowData.path;
            long rowIndexInView = rowData.rowIndex;
            Object item = path.getLastItem();
            boolean expandable = !this.getDataModel().isLeaf(item);
            com.drarovan.ramona.expression.eval.VariableScope rowScriptContext = this.createRowContext(rowData, varScope, item, expandable);
            view.addRow(path, rowIndexInView, expandable, rowScriptContext);
         }
      }

   }

   /**
    * Removes the view and clears the column's reference to it.
    */
   protected void removeRowView(TreeColumnView columnView) {
      assert AssertUtil.check(columnView != null);

      this.removeColumnView(columnView);
      columnView.getColumn().setView(null);
   }

   /**
    * Columns that ask for a custom view get a CustomColumnView; all others get a standard
    * TreeColumnView.
    */
   protected TreeColumnView createRowView(TreeColumn column) {
      assert AssertUtil.check(column != null);

      assert AssertUtil.check(column.isVisible());

      return column.hasCustomView() ? CustomColumnView.create(column) : TreeColumnView.create(column);
   }

   @Override
   public void insertRowView(TreeColumnView view, int index) {
      assert AssertUtil.check(view != null);

      assert AssertUtil.check(view.getColumn() != null);

      assert AssertUtil.check(view.getColumn().getTree() == this);

      super.insertRowView(view, index);
      this.renderGroup.insert(view, index);
      if (this.columnLayout != null) {
         this.columnLayout.add(view, index);
      }

      this.refreshLayout();
   }

   @Override
   public void removeRowAt(TreeColumnView view, int index) {
      super.removeRowAt(view, index);
      this.renderGroup.remove(view);
      if (this.columnLayout != null) {
         this.columnLayout.remove(view);
      }

      this.refreshLayout();
   }

   /**
    * A widget factory on the instance replaces createWidgetForRow entirely; it does not fall back
    * when it returns null.
    */
   protected Widget createRowWidget(Object item, TreeColumn column) {
      return this.widgetFactory != null ? this.widgetFactory.createWidget(item) : createWidgetForRow(item, column);
   }

   /**
    * The label provider wins; otherwise the UI context supplies the label.
    */
   protected DisplayText getLabelForRow(Object item) {
      return this.labelProvider != null ? this.labelProvider.getLabel(item) : UiContext.get().getLabel(item);
   }

   @Override
   public void onDispose() {
      if (this.selectionModel != null) {
         this.detachModel();
         this.selectionModel = null;
      }

      Iterator columnIterator = this.columns.iterator();

      while (columnIterator.hasNext()) {
         TreeColumn column = (TreeColumn) columnIterator.next();
         column.dispose();
      }

      super.onDispose();
   }

   @Override
   public void setData(Object newData) {
      if (!Objects.equals(newData, this.givenData)) {
         this.setDataModel(newData);
         this.givenData = newData;
      }

   }

   /**
    * Unsupported data is refused before anything changes. invalidateRows runs next so cached rows
    * and the row count are discarded before the model changes underneath them.
    */
   private void setDataModel(Object newData) {
      TreeModel newTreeModel = null;
      if (newData != null) {
         newTreeModel = this.toDataModel(newData);
         if (newTreeModel == null) {
            throw new IllegalStateException("Unsupported data model type " + newData.getClass());
         }
      }

      this.invalidateRows();
      this.dataWrapped = false;
      // this.data still holds the old model here. Its expansion tree, root path and toggle actions
      // all belong to that model and are dropped.
      if (this.data != null) {
         // The selection and lead are cleared whenever the old model goes, also when the data is
         // set to null, so no path of the discarded model is kept.
         this.getSelectionModel().clear();
         this.getSelectionModel().setLead(null);

         if (this.expandedState != null) {
            this.expandedState.dispose();
            this.expandedState = null;
         }

         this.rootPath = null;
         this.unregisterAction(TreeActions.TOGGLE_SELECTED);
         this.unregisterAction(TreeActions.TOGGLE_PARENT);
         this.unregisterAction(TreeActions.TOGGLE_CURRENT);
      }

      // A comparator or sort order wraps the new model in a SortedTreeModel, and dataWrapped
      // records this for setComparatorOrder.
      if (newTreeModel != null && (this.comparator != null || this.sortOrder != null)) {
         newTreeModel = new SortedTreeModel(newTreeModel, this.comparator, this.sortOrder);
         this.dataWrapped = true;
      }

      super.setData(newTreeModel);
      if (newTreeModel != null) {
         this.rootPath = new TreePath(newTreeModel.getRoot());

         assert AssertUtil.check(this.rootPath.isRoot());

         // The root starts expanded, and the expansion policy is not told, because notify is
         // false.
         this.expandRow(this.rootPath, false);
         // The three toggle actions are offered only when the new root is not flat.
         if (!newTreeModel.isFlat(this.rootPath.getLastItem())) {
            this.registerAction(TreeActions.TOGGLE_SELECTED, this::onSelectionChanged);
            this.registerAction(TreeActions.TOGGLE_PARENT, this::onSelectParent);
            this.registerAction(TreeActions.TOGGLE_CURRENT, this::onSelectChild);
         }
      }

      // rowCountValid is reset again after super.setData, because the count cached by earlier
      // calls during setup refers to the new model before it is fully set up.
      this.rowCountValid = false;
      this.refreshLayout();
   }

   /**
    * A TreeModel is used as given. An ItemList, or a plain List wrapped in a ListItemList, becomes
    * a ListTreeModel. Any other type gives null, which setDataModel turns into an
    * IllegalStateException.
    */
   protected TreeModel toDataModel(Object newData) {
      if (newData instanceof TreeModel) {
         return (TreeModel) newData;
      } else {
         return newData instanceof ItemList ? new ListTreeModel((ItemList) newData) : (newData instanceof List ? new ListTreeModel(new ListItemList((List) newData)) : null);
      }
   }

   public TreeModel getDataModel() {
      return (TreeModel) this.data;
   }

   /**
    * Despite the name, this reports expansion. It is true only when an ExpansionNode exists for
    * the path, and findExpansionNode finds one only if every ancestor also has a node, starting
    * from expandedState at the root.
    */
   public boolean isRowSelected(TreePath path) {
      return this.findExpansionNode(path) != null;
   }

   /**
    * Walks to the root, whose node is expandedState, and then looks up each child node on the way
    * back down. A null from any level propagates, so a path under a collapsed ancestor finds
    * nothing. Example: for root/a/b, if a has no node under expandedState, the result is null even
    * if b was expanded earlier.
    */
   private ExpansionNode findExpansionNode(TreePath path) {
      TreePath parentPath = path.getParent();
      if (parentPath == null) {
         return this.expandedState;
      } else {
         ExpansionNode parentState = this.findExpansionNode(parentPath);
         return parentState != null ? parentState.getChild(path) : null;
      }
   }

   /**
    * Acts only when the expansion state differs, expanding or collapsing through addSelection and
    * removeSelection.
    */
   public void setRowSelected(TreePath path, boolean selected) {
      if (selected != this.isRowSelected(path)) {
         if (selected) {
            this.addSelection(path);
         } else {
            this.removeSelection(path);
         }
      }

   }

   /**
    * Toggles expansion of all selected paths as a group through selectAll.
    */
   public void onSelectionChanged() {
      this.selectAll(this.getSelectionModel().getSelection().getValue());
   }

   /**
    * If every non-leaf path is already expanded they are all collapsed; otherwise all are
    * expanded. Example: two folders with one expanded get both expanded.
    */
   public void selectAll(Collection paths) {
      this.setCollectionSelected(paths, !this.allSelected(paths));
   }

   /**
    * Leaves are skipped. The result is true when no non-leaf path is collapsed, which includes an
    * empty collection.
    */
   public boolean allSelected(Collection paths) {
      Iterator pathIterator = paths.iterator();

      TreePath path;
      boolean isContainer;
      do {
         if (!pathIterator.hasNext()) {
            return true;
         }

         path = (TreePath) pathIterator.next();
         isContainer = !this.getDataModel().isLeaf(path.getLastItem());
      } while (!isContainer || this.isRowSelected(path));

      return false;
   }

   /**
    * Only non-leaf paths are changed.
    */
   public void setCollectionSelected(Collection paths, boolean selected) {
      Iterator pathIterator = paths.iterator();

      while (pathIterator.hasNext()) {
         TreePath path = (TreePath) pathIterator.next();
         if (!this.getDataModel().isLeaf(path.getLastItem())) {
            this.setRowSelected(path, selected);
         }
      }

   }

   /**
    * Toggles the lead's parent. Nothing happens without a lead or when the lead is the root.
    */
   public void onSelectParent() {
      TreeSelectionModel selectionModel = this.getSelectionModel();
      TreePath leadPath = selectionModel.getLead();
      if (leadPath != null && !leadPath.isRoot()) {
         this.toggleSelection(leadPath.getParent());
      }

   }

   /**
    * Toggles the lead itself. For a leaf lead nothing changes, because isFullySelected is true and
    * setSelected ignores leaves.
    */
   public void onSelectChild() {
      TreeSelectionModel selectionModel = this.getSelectionModel();
      TreePath leadPath = selectionModel.getLead();
      if (leadPath != null) {
         this.toggleSelection(leadPath);
      }

   }

   /**
    * Expands the children unless all non-leaf children are already expanded, in which case it
    * collapses them.
    */
   public void toggleSelection(TreePath parentPath) {
      this.setSelected(parentPath, !this.isFullySelected(parentPath));
   }

   /**
    * Only direct children are checked: true when every non-leaf child is expanded, whatever the
    * parent's own state. Leaves count as fully selected, and a node whose children are all leaves,
    * or which has none, is true.
    */
   public boolean isFullySelected(TreePath parentPath) {
      Object item = parentPath.getLastItem();
      TreeModel model = this.getDataModel();
      if (model.isLeaf(item)) {
         return true;
      } else {
         ItemList children = model.getChildren(item);

         for (long i = 0L; i < children.size(); ++i) {
            Object childItem = children.get(i);
            TreePath childPath = new TreePath(parentPath, childItem);
            if (!model.isLeaf(childItem) && !this.isRowSelected(childPath)) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * The parent is expanded in every case, even when selected is false. Only its direct non-leaf
    * children follow the flag, one level deep. Notification is switched off while they change, so
    * the policy gets one recursive event instead of one per child. Example: collapsing children c1
    * and c2 of p leaves p expanded and sends onCollapsedRecursively(p) once.
    */
   public void setSelected(TreePath parentPath, boolean selected) {
      Object item = parentPath.getLastItem();
      TreeModel model = this.getDataModel();
      if (!model.isLeaf(item)) {
         // notifyEnabled is still true here, so the parent's own expansion is reported on its own
         // before the recursive event.
         this.addSelection(parentPath);

         assert AssertUtil.check(this.notifyEnabled);

         this.notifyEnabled = false;
         // Only non-leaf children are touched, because setRowSelected on a leaf would break
         // expandRow's non-leaf assertion.
         ItemList children = model.getChildren(item);

         long i;
         for (i = 0L; i < children.size(); ++i) {
            Object childItem = children.get(i);
            if (!model.isLeaf(childItem)) {
               TreePath childPath = new TreePath(parentPath, childItem);
               this.setRowSelected(childPath, selected);
            }
         }

         this.notifyEnabled = true;
         if (this.expansionPolicy != null) {
            if (selected) {
               this.expansionPolicy.onExpandedRecursively(parentPath);
            } else {
               this.expansionPolicy.onCollapsedRecursively(parentPath);
            }
         }

      }
   }

   /**
    * Notifies the policy unless a recursive setSelected is in progress.
    */
   public void addSelection(TreePath parentPath) {
      this.expandRow(parentPath, this.notifyEnabled);
   }

   /**
    * Expanding the root creates and attaches expandedState. Any other path is expanded in its
    * parent's node, so nothing changes if the parent is collapsed, and the final assertion reports
    * that. Only a real change invalidates rows and, when notify is set, tells the policy.
    */
   private void expandRow(TreePath parentPath, boolean notify) {
      assert AssertUtil.check(parentPath != null);

      assert AssertUtil.check(!this.getDataModel().isLeaf(parentPath.getLastItem()));

      assert AssertUtil.check(this.isValidPath(parentPath));

      assert AssertUtil.check(this.isPathVisible(parentPath));

      boolean changed = false;
      if (parentPath.isRoot()) {
         if (this.expandedState == null) {
            this.expandedState = new ExpansionNode(this, parentPath);
            this.expandedState.attach();
            changed = true;
         }
      } else {
         ExpansionNode parentState = this.findExpansionNode(parentPath.getParent());
         if (parentState != null) {
            changed = parentState.expandChild(parentPath.getLastItem());
         }
      }

      if (changed) {
         this.invalidateRows();
         if (this.expansionPolicy != null && notify) {
            this.expansionPolicy.onExpanded(parentPath);
         }
      }

      assert AssertUtil.check(this.isRowSelected(parentPath));

   }

   public void removeSelection(TreePath parentPath) {
      this.collapseRow(parentPath, this.notifyEnabled);
   }

   /**
    * Collapsing the root disposes the whole expansion tree, so every expanded descendant is
    * forgotten with it. Other paths are collapsed in their parent's node. On a change the rows are
    * invalidated and the policy told, a lead inside the collapsed subtree moves up to the
    * collapsed node, and the selection model is told of the collapse.
    */
   private void collapseRow(TreePath parentPath, boolean notify) {
      assert AssertUtil.check(parentPath != null);

      assert AssertUtil.check(!this.getDataModel().isLeaf(parentPath.getLastItem()));

      assert AssertUtil.check(this.isValidPath(parentPath));

      assert AssertUtil.check(this.isPathVisible(parentPath));

      boolean changed = false;
      if (parentPath.isRoot()) {
         if (this.expandedState != null) {
            this.expandedState.dispose();
            changed = true;
            this.expandedState = null;
         }
      } else {
         ExpansionNode parentState = this.findExpansionNode(parentPath.getParent());
         if (parentState != null) {
            changed = parentState.collapseChild(parentPath.getLastItem());
         }
      }

      if (changed) {
         this.invalidateRows();
         if (this.expansionPolicy != null && notify) {
            this.expansionPolicy.onCollapsed(parentPath);
         }

         TreePath currentPath = this.getSelectionModel().getLead();
         // The collapsed path itself keeps the lead; only a strict descendant moves up.
         if (currentPath != null && !currentPath.equals(parentPath) && parentPath.isAncestorOf(currentPath)) {
            this.getSelectionModel().setLead(parentPath);
         }

         this.selectAndScroll(parentPath);
      }

      assert AssertUtil.check(!this.isRowSelected(parentPath));

   }

   /**
    * Only passes the collapsed path to the selection model's onPathCollapsed.
    */
   public void selectAndScroll(TreePath path) {
      this.getSelectionModel().onPathCollapsed(path);
   }

   /**
    * Acts on the lead as a click would: a leaf is activated, and any other non-root path is
    * toggled.
    */
   public void toggleSelectedRow() {
      TreePath selectedRow = this.getSelectionModel().getLead();
      if (selectedRow != null) {
         assert AssertUtil.check(this.isValidPath(selectedRow));

         this.handleRowClick(selectedRow);
      }

   }

   /**
    * Expands a collapsed path or collapses an expanded one, with the policy notified as usual.
    */
   public void toggleRow(TreePath rowPath) {
      assert AssertUtil.check(rowPath != null);

      assert AssertUtil.check(this.isValidPath(rowPath));

      assert AssertUtil.check(this.isPathVisible(rowPath));

      if (this.isRowSelected(rowPath)) {
         this.removeSelection(rowPath);
      } else {
         this.addSelection(rowPath);
      }

   }

   /**
    * True when every ancestor is expanded; the path's own state does not matter. The root has no
    * ancestors, so it is always visible.
    */
   public boolean isPathVisible(TreePath path) {
      assert AssertUtil.check(path != null);

      for (TreePath parentPath = path.getParent(); parentPath != null; parentPath = parentPath.getParent()) {
         if (!this.isRowSelected(parentPath)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Expands every ancestor of the path but never the path itself.
    */
   public void ensureParentsExpanded(TreePath path) {
      assert AssertUtil.check(path != null);

      TreePath parentPath = path.getParent();
      if (parentPath != null) {
         this.ensureAncestorsExpanded(parentPath);
      }

   }

   /**
    * Ancestors are expanded outermost first, because expandRow only changes a child when its
    * parent already has an ExpansionNode. Expanding inner paths first would leave them collapsed.
    */
   private void ensureAncestorsExpanded(TreePath path) {
      assert AssertUtil.check(path != null);

      TreePath parentPath = path.getParent();
      if (parentPath != null) {
         this.ensureAncestorsExpanded(parentPath);
      }

      TreeModel model = this.getDataModel();
      Object item = path.getLastItem();
      if (!model.isLeaf(item)) {
         this.addSelection(path);
      }

   }

   /**
    * Expands the root and every descendant through expandPath.
    */
   public void expandRoot() {
      this.expandPath(this.rootPath);
   }

   /**
    * Depth-first: each node is expanded before its children, since expandRow only changes a child
    * whose parent is already expanded. A flat node is expanded, but its children are not visited.
    * Each node is reported to the policy on its own.
    */
   public void expandPath(TreePath path) {
      assert AssertUtil.check(path != null);

      assert AssertUtil.check(this.isValidPath(path));

      TreeModel model = this.getDataModel();
      Object item = path.getLastItem();
      if (!model.isLeaf(item)) {
         this.addSelection(path);
         if (!model.isFlat(item)) {
            ItemList children = model.getChildren(item);

            for (int i = 0; i < children.size(); ++i) {
               Object childItem = children.get(i);
               TreePath childPath = new TreePath(path, childItem);
               this.expandPath(childPath);
            }
         }

      }
   }

   /**
    * Does nothing when there is no lead.
    */
   public void scrollToSelection() {
      TreePath selectedPath = this.getSelectionModel().leadProperty().getValue();
      if (selectedPath != null) {
         this.scrollToPathRow(selectedPath);
      }

   }

   /**
    * Ancestors are expanded first so the path has a row. A hidden root has index -1, so nothing
    * scrolls.
    */
   public void scrollToPathRow(TreePath path) {
      assert AssertUtil.check(path != null);

      this.ensureParentsExpanded(path);
      long rowIndex = this.indexOfPath(path);
      if (rowIndex != -1L) {
         this.scrollToRow(rowIndex);
      }

   }

   /**
    * Asks for the full-width rectangle of the row to be made visible, passing -1 for both
    * alignment arguments and true for the last flag.
    */
   public void scrollToRow(long row) {
      long rowCount = this.getRowCount();
      assert AssertUtil.check(row >= 0L && row < rowCount);

      this.scrollRectToVisible(0L, this.rowTopOffset(row), this.getRowWidth(), this.rowHeight, -1.0F, -1.0F, true);
   }

   /**
    * Recursive: the root is row 0, or -1 when hidden. A child's row is its parent's row plus the
    * rows taken by earlier siblings, plus one; a flat parent uses parentIndex + childIndex + 1.
    * Example: a hidden root with a (collapsed), b (expanded, two leaves) and c gives c the row -1
    * + 1 + 3 + 1 = 4.
    */
   public long indexOfPath(TreePath childPath) {
      assert AssertUtil.check(childPath != null);

      assert AssertUtil.check(this.isValidPath(childPath));

      assert AssertUtil.check(this.isPathVisible(childPath));

      TreePath parentPath = childPath.getParent();
      if (parentPath == null) {
         return this.showRoot ? 0L : -1L;
      } else {
         long parentIndex = this.indexOfPath(parentPath);
         Object parentItem = parentPath.getLastItem();
         TreeModel model = this.getDataModel();
         ItemList children = model.getChildren(parentItem);
         // When children are not indexed the position cannot be found, so -1 is returned.
         if (!(children instanceof IndexedItemList)) {
            return -1L;
         } else {
            int childIndex = ((IndexedItemList) children).indexOf(childPath.getLastItem());

            assert AssertUtil.check(childIndex >= 0);

            long rowIndex;
            if (model.isFlat(parentItem)) {
               rowIndex = parentIndex + childIndex + 1L;
            } else {
               rowIndex = parentIndex;

               for (int i = 0; i < childIndex; ++i) {
                  Object childItem = children.get(i);
                  TreePath path = new TreePath(parentPath, childItem);
                  rowIndex += this.countRowsUnder(path);
               }

               rowIndex += 1L;
            }

            return rowIndex;
         }
      }
   }

   /**
    * One row for the node itself, plus the rows of its children when it is expanded and not a
    * leaf. A flat node adds one row per child with no recursion. Example: b, expanded with two
    * leaves, gives 3; any collapsed node or leaf gives 1.
    */
   public long countRowsUnder(TreePath parentPath) {
      assert AssertUtil.check(parentPath != null);

      assert AssertUtil.check(this.isValidPath(parentPath));

      assert AssertUtil.check(this.isPathVisible(parentPath));

      TreeModel model = this.getDataModel();
      Object item = parentPath.getLastItem();
      if (!model.isLeaf(item) && this.isRowSelected(parentPath)) {
         ItemList children = model.getChildren(item);
         long childCount = children.size();
         long count;
         if (model.isFlat(item)) {
            count = childCount + 1L;
         } else {
            count = 1L;

            for (int i = 0; i < childCount; ++i) {
               Object childItem = children.get(i);
               TreePath childPath = new TreePath(parentPath, childItem);
               count += this.countRowsUnder(childPath);
            }
         }

         assert AssertUtil.check(count >= 1L + childCount);

         return count;
      } else {
         return 1L;
      }
   }

   @Override
   protected void onEnabledChanged(boolean enabled) {
      super.onEnabledChanged(enabled);
      this.invalidateRows();
      if (!this.showRoot && this.getDataModel() != null) {
         this.addSelection(this.rootPath);
      }

   }

   public TreeStyle getTreeStyle() {
      return this.treeStyle;
   }

   /**
    * The assertion allows only a change between null and non-null: set once on a tree with no
    * style, or cleared once.
    */
   public void setTreeStyle(TreeStyle treeStyle) {
      assert AssertUtil.check((treeStyle != null) != (this.treeStyle != null));

      this.treeStyle = treeStyle;
   }

   /**
    * Gives the path, row and a fraction for how far down the row the point lies. Example: y = 130
    * with rowHeight 20 is row 6, which starts at 120, giving 0.5.
    */
   final TreeCellHit cellAtPoint(double x, double y) {
      long rowIndex = this.rowAtPoint(x, y);
      if (rowIndex == -1L) {
         return null;
      } else {
         long top = this.rowTopOffset(rowIndex);
         TreePath path = this.pathAtRow(rowIndex);
         float rowOffset = (float) ((y - top) / this.rowHeight);

         assert AssertUtil.check(rowOffset >= 0.0F && rowOffset <= 1.0F);

         return new TreeCellHit(path, rowIndex, rowOffset);
      }
   }

   @Override
   public DropTarget createDropTarget(double pointerX, double pointerY, DragContext dragContext) {
      return this.rowFilter != null && this.rowFilter.accepts(dragContext) ? this.dropTarget : null;
   }

   public TreeRowDecorator getRowRenderer() {
      return this.rowDecorator;
   }

   /**
    * The first handler in registration order that can drag the path wins; null means the row
    * cannot be dragged.
    */
   public TreeDragHandler findRowHandler(TreePath path) {
      assert AssertUtil.check(path != null);

      Iterator handlerIterator = this.dragHandlers.iterator();

      while (handlerIterator.hasNext()) {
         TreeDragHandler handler = (TreeDragHandler) handlerIterator.next();
         if (handler.canDrag(path, this)) {
            return handler;
         }
      }

      return null;
   }

   /**
    * Adding the same handler twice is rejected by the assertion; handlers are appended, so they
    * are asked after earlier ones.
    */
   public void addRowRenderer(TreeDragHandler handler) {
      assert AssertUtil.check(handler != null);

      assert AssertUtil.check(!this.dragHandlers.contains(handler));

      this.dragHandlers.add(handler);
   }

   public void setRowDecorator(TreeRowDecorator decorator) {
      this.rowDecorator = decorator;
   }

   public void setRowFilter(TreeDropFilter rowFilter) {
      this.rowFilter = rowFilter;
   }

   @Override
   public DragSource createDragSource(double x, double y, DragContext dragContext) {
      TreePath path = this.pathAtPoint(x, y);
      if (path != null) {
         TreeDragHandler handler = this.findRowHandler(path);
         if (handler != null) {
            return new TreeDragSource(this, path, handler);
         }
      }

      return null;
   }

   /**
    * Takes an absolute row index, which must be below the current row count.
    */
   private void repaintRow(long rowIndex) {
      long rowCount = this.getRowCount();
      assert AssertUtil.check(rowIndex >= 0L && rowIndex < rowCount);

      this.paintRowRange(0L, this.rowTopOffset(rowIndex), this.getRowWidth(), this.rowHeight);
   }

   /**
    * Works only while the cache is valid and the path is in the window, turning its list position
    * into an absolute row.
    */
   private void repaintRow(TreePath path) {
      if (this.rowsValid) {
         int rowIndex = this.indexOfRow(path);
         if (rowIndex != -1) {
            this.repaintRow(this.firstVisibleIndex + rowIndex);
         }
      }

   }

   /**
    * Updates the cached selected flag, which is also bound as is_row_selected in the row's
    * scripts, and repaints the row. With a stale cache, a cached entry for a visible path still
    * gets the new flag.
    */
   void setRowSelectedState(TreePath path, boolean newValue) {
      assert AssertUtil.check(path != null);

      if (this.rowsValid) {
         int index = this.indexOfRow(path);
         if (index != -1) {
            ((TreeRowState) this.rows.get(index)).selected.setBoolValue(newValue);
            this.repaintRow(this.firstVisibleIndex + index);
         }
      } else if (this.isPathVisible(path)) {
         int i = this.indexOfRow(path);
         if (i != -1) {
            ((TreeRowState) this.rows.get(i)).selected.setBoolValue(newValue);
         }

         this.repaintRow(path);
      }
   }

   @Override
   protected void onAttached() {
      super.onAttached();
      UiContext.get().addListener(this.uiListener);
   }

   @Override
   protected void onDetached() {
      super.onDetached();
      Iterator viewIterator = this.columnViews.iterator();

      while (viewIterator.hasNext()) {
         TreeColumnView columnView = (TreeColumnView) viewIterator.next();
         columnView.clearRows();
      }

      this.rowsValid = false;
      if (this.rows != null) {
         this.rows.clear();
      }

      UiContext.get().removeListener(this.uiListener);
   }

   /**
    * Unlike onDetached, this goes through invalidateRows, so the row count is dropped and layout
    * refreshed. The list object is emptied, not replaced, so updateRows next takes its reuse
    * branch with no old rows.
    */
   public void clearRows() {
      Iterator viewIterator = this.columnViews.iterator();

      while (viewIterator.hasNext()) {
         TreeColumnView columnView = (TreeColumnView) viewIterator.next();
         columnView.clearRows();
      }

      this.invalidateRows();
      if (this.rows != null) {
         this.rows.clear();
      }

   }

   /**
    * The row count is always dropped. onStructureChanged fires only on the change from valid to
    * invalid, so repeated calls notify once. The layout is refreshed on every call.
    */
   final void invalidateRows() {
      this.rowCountValid = false;
      if (this.rowsValid) {
         this.rowsValid = false;
         this.onStructureChanged();
      }

      this.refreshLayout();
   }

   @Override
   protected void onManagedChanged(boolean managed) {
      super.onManagedChanged(managed);
   }

   @Override
   protected void addTreeVariables(com.drarovan.ramona.expression.eval.VariableScope vars) {
      super.addTreeVariables(vars);
      vars.set("tree_widget", this);
   }

   /**
    * Called with the new and old lead. Both rows are repainted, and the view scrolls to the new
    * lead once rows can be built.
    */
   protected void onSelectionPair(TreePath newSelection, TreePath oldSelection) {
      assert AssertUtil.check(Objects.equals(newSelection, this.getSelectionModel().getLead()));

      if (oldSelection != null) {
         this.repaintRow(oldSelection);
      }

      if (newSelection != null) {
         this.repaintRow(newSelection);
         if (this.isRowsReady()) {
            this.scrollToSelection();
         }
      }

   }

   @Override
   public void validateState() throws InvariantFailedException {
      super.validateState();
      assert AssertUtil.check(this.data == null ? this.rootPath == null : true);

      assert AssertUtil.check(this.data != null ? this.rootPath != null : true);

      assert AssertUtil.check(this.data != null ? this.rootPath.getLength() == 1 : true);

      assert AssertUtil.check(this.data != null ? this.rootPath.getLastItem().equals(this.getDataModel().getRoot()) : true);

      assert AssertUtil.check(this.checkAllSelectionsValid());

      assert AssertUtil.checkSoft(this.getSelectionModel().getLead() != null ? this.isValidPath(this.getSelectionModel().getLead()) : true);

      assert AssertUtil.checkSoft(this.getSelectionModel().getLead() != null ? this.isPathVisible(this.getSelectionModel().getLead()) : true);

      assert AssertUtil.check(this.notifyEnabled);

   }

   /**
    * Always returns true so it can sit inside an assertion; an invalid or hidden selected path
    * fails one of the nested checks.
    */
   private boolean checkAllSelectionsValid() {
      Iterator pathIterator = this.getSelectionModel().getSelection().getValue().iterator();

      TreePath path;
      do {
         if (!pathIterator.hasNext()) {
            return true;
         }

         path = (TreePath) pathIterator.next();
         assert AssertUtil.check(this.isValidPath(path));

         assert AssertUtil.check(this.isPathVisible(path));
      } while (true);
   }

   @Override
   protected PopupAction createPopupAction(double x, double y, MouseButton button) {
      if (this.activationListeners != null && this.activationListeners.hasListeners()) {
         long rowIndex = this.rowAtY(y, false);
         if (rowIndex != -1L) {
            String label = this.activateLabel != null ? this.activateLabel : "Activate item";
            return new PopupAction(label, n -> this.fireActivated(this.pathAtRow(rowIndex)));
         }
      }
      return null;
   }

   /**
    * Null brings back the default label.
    */
   public void setActivateLabel(String activateLabel) {
      this.activateLabel = activateLabel;
   }

   /**
    * A leaf is activated. Any other row is toggled, except the root, which is left alone.
    */
   public void handleRowClick(TreePath rowPath) {
      assert AssertUtil.check(rowPath != null);

      assert AssertUtil.check(this.isPathVisible(rowPath));

      if (this.getDataModel().isLeaf(rowPath.getLastItem())) {
         this.activateRow(rowPath);
      } else if (!rowPath.isRoot()) {
         this.toggleRow(rowPath);
      }

   }

   /**
    * Only leaves reach here, and activation is reported through fireActivated.
    */
   protected void activateRow(TreePath path) {
      assert AssertUtil.check(path != null);

      assert AssertUtil.check(this.getDataModel().isLeaf(path.getLastItem()));

      this.fireActivated(path);
   }

   @Override
   protected void onMouseEvent(PointerEvent event) {
      long rowIndex = this.rowAtY(event.getY(), false);
      if (rowIndex != -1L) {
         TreePath path = this.pathAtRow(rowIndex);
         this.fireItemClicked(path.getLastItem());
      } else {
         super.onMouseEvent(event);
      }

   }

   @Override
   protected void onModelAttached(TreeStyleSheet provider) {
      super.onModelAttached(provider);
      this.applyStyleMetrics(this.getRowWidgetProvider());
   }

   /**
    * The text style comes from the given provider, but the row height is read from
    * getRowWidgetProvider(). The height is scaled and set only once a column model exists.
    */
   protected void applyStyleMetrics(TreeStyleSheet provider) {
      this.getRootModelValue(provider.getTextStyle());
      if (this.getColumnModel() != null) {
         int height = (int) this.scaleSize(this.getRowWidgetProvider().getRowHeightSize());
         this.setRowHeight(height);
      }
   }

   /**
    * Replaces the expansion policy; null is rejected by the assertion, and the constructor's
    * default is ExpansionPolicy.DEFAULT.
    */
   public void setSelectionPolicy(ExpansionPolicy expansionPolicy) {
      assert AssertUtil.check(expansionPolicy != null);

      this.expansionPolicy = expansionPolicy;
   }

   /**
    * Looks at children start to start+count-1; for example, start 2 and count 3 cover indices 2, 3
    * and 4. Non-leaf children the policy approves are expanded without notifying it. Nothing
    * happens without a policy or a model.
    */
   private void autoExpandChildren(TreePath parentPath, IndexedItemList children, int start, int count) {
      assert AssertUtil.check(parentPath != null);

      TreeModel model = this.getDataModel();
      assert AssertUtil.check(model != null);

      if (this.expansionPolicy != null && model != null) {
         for (int i = start; i < start + count; ++i) {
            Object childItem = children.get(i);
            if (!model.isLeaf(childItem)) {
               TreePath childPath = new TreePath(parentPath, childItem);
               if (this.expansionPolicy.shouldAutoExpand(childPath)) {
                  this.expandRow(childPath, false);
               }
            }
         }
      }

   }

   @Override
   public void onFocusChanged() {
      TreeSelectionModel selectionModel = this.getSelectionModel();
      TreePath selectedRow = selectionModel.leadProperty().getValue();
      if (selectedRow == null) {
         selectedRow = this.getFirstSelectable();
         if (selectedRow != null) {
            selectionModel.setLead(selectedRow);
            selectionModel.selectLead();
         }
      }

      this.onFocusLost();
   }

   /**
    * Without a visibility policy the expander shows only when needed; a policy must not return
    * null.
    */
   public ExpanderVisibility getExpandVisibility(TreePath path) {
      ExpanderVisibility expandVisibility = ExpanderVisibility.VISIBLE_WHEN_NEEDED;
      if (this.visibilityPolicy != null) {
         expandVisibility = this.visibilityPolicy.getVisibility(path);
      }

      assert AssertUtil.check(expandVisibility != null);

      return expandVisibility;
   }

   public void setVisibilityPolicy(ExpanderVisibilityProvider visibilityPolicy) {
      this.visibilityPolicy = visibilityPolicy;
   }

   /**
    * Registered in initialize as the handler for WidgetActions.ACTIVATE; does nothing without a
    * lead.
    */
   public void onActivateSelected() {
      TreePath selectedRow = this.getSelectionModel().getLead();
      if (selectedRow != null) {
         this.activateItem(selectedRow);
      }

   }

   /**
    * Scrolling, which also expands the ancestors, is passed to UiTasks.runThen ahead of the
    * activation, which is the step run after it.
    */
   public void activateItem(TreePath path) {
      assert AssertUtil.check(path != null);

      UiTasks.runThen(() -> {
         this.scrollToPathRow(path);
      }, () -> {
         this.activateInFirstColumn(path);
      });
   }

   /**
    * Only the first column's view is activated; if that column has no view, nothing happens.
    */
   private void activateInFirstColumn(TreePath path) {
      TreeColumnView firstView = this.getRowViewForNode(this.getColumnAt(0));
      if (firstView != null) {
         firstView.activate(path);
      }
   }

   /**
    * Matches by identity; returns null when no view belongs to the column.
    */
   public TreeColumnView getRowViewForNode(TreeColumn node) {
      Iterator viewIterator = this.getColumnViews().iterator();

      TreeColumnView columnView;
      do {
         if (!viewIterator.hasNext()) {
            return null;
         }

         columnView = (TreeColumnView) viewIterator.next();
      } while (columnView.getColumn() != node);

      return columnView;
   }

   @Override
   public Object getModelValue() {
      return this.getSelectionModel();
   }
}
