/*
 * Tests TreeWidget over a small file-tree model, flat lists and ItemLists. It covers data setting,
 * sorting, expansion, selection, row and point mapping, navigation, row views and their scopes,
 * expression columns, painting, clicks, context menus and drag and drop. Files adapts the static
 * Node constants to TreeModel, and each test builds a fresh tree through tree(). Trees that need
 * row views are attached through show and detached after each test, so the shared UiContext
 * carries no attached trees into the next one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.Painter;
import com.drarovan.ramona.expression.parser.UnexpectedTokenException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class TreeWidgetTest {

   public static class Node {
      private final String name;
      private final List<Node> children;

      Node(String name, Node... children) {
         this.name = name;
         // A node without children whose name does not end in "/" is a leaf with null children; a
         // name ending in "/" always gets a list.
         this.children = children.length == 0 && !name.endsWith("/") ? null : Arrays.asList(children);
      }

      public String getName() {
         return name;
      }

      @Override
      public String toString() {
         return name;
      }
   }

   /**
    * Serves the Node constants as a TreeModel: children are wrapped in a ListItemList, leaves are
    * nodes with null children, and an item is flat when all its children are leaves.
    */
   static class Files implements TreeModel {
      @Override
      public Object getRoot() {
         return ROOT;
      }

      @Override
      public ItemList getChildren(Object item) {
         return new ListItemList(((Node) item).children);
      }

      @Override
      public boolean isLeaf(Object item) {
         return ((Node) item).children == null;
      }

      @Override
      public boolean isFlat(Object item) {
         return ((Node) item).children.stream().allMatch(this::isLeaf);
      }
   }

   static final Node A = new Node("a.txt");
   static final Node B = new Node("b.txt");
   static final Node DOCS = new Node("docs/", A, B);
   static final Node APP = new Node("App.java");
   static final Node MAIN = new Node("main/", APP);
   static final Node SRC = new Node("src/", MAIN);
   static final Node README = new Node("readme");
   /**
    * When collapsed, the root shows three rows: docs/, src/ and readme. docs/ holds a.txt and
    * b.txt, and src/ holds main/ with App.java.
    */
   static final Node ROOT = new Node("root/", DOCS, SRC, README);

   /**
    * Paths mirror the Node structure, each built from its parent's path; tests compare them by
    * equality with paths the tree creates.
    */
   final TreePath root = new TreePath(ROOT);
   final TreePath docs = new TreePath(root, DOCS);
   final TreePath a = new TreePath(docs, A);
   final TreePath b = new TreePath(docs, B);
   final TreePath src = new TreePath(root, SRC);
   final TreePath main = new TreePath(src, MAIN);
   final TreePath app = new TreePath(main, APP);
   final TreePath readme = new TreePath(root, README);

   static TreeWidget tree(Object data) {
      TreeWidget tree = TreeWidget.createTreeWidget();
      // The row and paint coordinates below assume these 200 by 200 bounds with 20-pixel rows.
      tree.setBounds(0L, 0L, 200L, 200L);
      tree.setData(data);
      return tree;
   }

   /**
    * Records attached trees so detachShownTrees can detach them.
    */
   final List<TreeWidget> shown = new ArrayList<>();

   /**
    * Attaches the tree to the UI and runs one UI step, as a caller does.
    */
   TreeWidget show(TreeWidget tree) {
      UiContext.get().attach(tree);
      shown.add(tree);
      UiContext.get().runStep();
      return tree;
   }

   @AfterEach
   void detachShownTrees() {
      shown.forEach(UiContext.get()::detach);
   }

   static List<Object> items(TreeWidget tree) {
      List<Object> items = new ArrayList<>();
      // Reads every row's last item from row 0 to the last row, in display order.
      for (Object path : tree.rowPathsInRange(0L, tree.getRowCount() - 1L)) {
         items.add(((TreePath) path).getLastItem());
      }
      return items;
   }

   static IconTextLabel label(TreeColumnView view, TreePath path) {
      // The first child of a row's cell is the label for the columns used here.
      return (IconTextLabel) view.rows.get(path).cell().children.get(0);
   }

   @Test
   void createsAnEmptyTreeWithDefaults() {
      TreeWidget tree = TreeWidget.createTreeWidget();
      assertEquals(0L, tree.getRowCount());
      assertSame(tree.getTheme().getTreeStyles().getAt(0), tree.getRowWidgetProvider());
      assertTrue(tree.actions.containsKey(TreeActions.MAIN) && tree.actions.containsKey(WidgetActions.ACTIVATE));
      tree.setBounds(0L, 0L, 200L, 200L);
      tree.setData(new Files());
      tree.setRowFilter(context -> true);
      // Without an added drag handler, drag sources use DefaultTreeDragHandler.
      assertInstanceOf(DefaultTreeDragHandler.class, ((TreeDragSource) tree.createDragSource(5, 5, new DragContext())).handler);
   }

   @Test
   void staticFactoriesBuildTheDocumentedCells() {
      // createRowFromText wraps an IconTextLabel in a PaddedWidget with left padding 5, the icon
      // on the right and a gap of 3.
      PaddedWidget padded = (PaddedWidget) TreeWidget.createRowFromText("x");
      IconTextLabel label = (IconTextLabel) padded.children.get(0);
      assertEquals(5, padded.left);
      assertEquals("x", label.text.getValue());
      assertEquals(Side.RIGHT, label.iconSide);
      assertEquals(3, label.gap);
      assertNotNull(label.font);
      DecoratedCell decorated = (DecoratedCell) ((PaddedWidget) TreeWidget.createTextLabel("n", new CellDecorator() {
      })).children.get(0);
      assertInstanceOf(IconTextLabel.class, decorated.children.get(0));

      ThemeColor colour = new ThemeColor(0xff112233);
      TextCell text = (TextCell) TreeWidget.createScaledTextCell("t", colour, 2.0D);
      assertEquals("t", text.textProperty().getValue());
      assertEquals(2.0D, text.scale);
      assertSame(colour, text.color);
      assertNull(((TextCell) TreeWidget.createTextCell("t", null)).color);
      assertEquals("L", ((TextCell) TreeWidget.createLabelCell(new PlainText("L"), null)).textProperty().getValue());

      // The panel holds four items: the long value 2 at both ends, with the text cell and a
      // vertically centred label between them.
      BoxPanel panel = (BoxPanel) TreeWidget.createTextRowCell("12", colour, "files");
      assertEquals(3, panel.orientation);
      assertEquals(4, panel.items.size());
      assertEquals(2L, panel.items.get(0));
      assertEquals("12", ((TextCell) panel.items.get(1)).textProperty().getValue());
      IconTextLabel second = (IconTextLabel) panel.items.get(2);
      assertEquals(0.5F, second.verticalAlignment);
      assertEquals("files", second.text.getValue());
      assertEquals(2L, panel.items.get(3));
      assertInstanceOf(TextCell.class, ((BoxPanel) TreeWidget.createTwoLabelCell(new PlainText("1"), null, new PlainText("2"))).items.get(1));

      TreeColumn twoPart = new TreeColumn() {
         @Override
         public String textFor(Object item) {
            return "3";
         }
      };
      twoPart.setTree(tree(new Files()));
      // A column that gives text yields a BoxPanel row. A column whose labelFor returns null makes
      // createWidgetForRow return null.
      assertInstanceOf(BoxPanel.class, TreeWidget.createWidgetForRow(DOCS, twoPart));
      TreeColumn noLabel = new TreeColumn() {
         @Override
         public DisplayText labelFor(Object item) {
            return null;
         }
      };
      assertNull(TreeWidget.createWidgetForRow(DOCS, noLabel));
   }

   @Test
   void setDataTakesModelsListsAndItemLists() {
      TreeWidget tree = tree(List.of("a", "b"));
      assertEquals(2L, tree.getRowCount());
      tree.setData(new ListItemList(List.of("c")));
      assertEquals(List.of("c"), items(tree));
      // setData accepts a List, an ItemList or a TreeModel; any other type throws with this
      // message prefix.
      IllegalStateException error = assertThrows(IllegalStateException.class, () -> tree.setData(42));
      assertTrue(error.getMessage().startsWith("Unsupported data model type"));
      tree.setData(List.of("d", "e"));
      assertEquals(List.of("d", "e"), items(tree));
      tree.getSelectionModel().add(tree.pathAtRow(1L));
      // Setting equal list data again keeps the one selected path.
      tree.setData(List.of("d", "e"));
      assertEquals(1, tree.getSelectionModel().getSelection().size());

      tree.addColumn(TreeColumn.create("Name"));
      show(tree);
      assertEquals(2, tree.columnViews.get(0).rows.size());
      tree.getSelectionModel().setLead(tree.pathAtRow(1L));
      // Null data clears selection and lead, and after the next UI step the column view shows no
      // rows.
      tree.setData(null);
      assertEquals(0, tree.getSelectionModel().getSelection().size());
      assertNull(tree.getSelectionModel().getLead());
      tree.onActivateSelected();
      UiContext.get().runStep();
      assertTrue(tree.columnViews.get(0).children.isEmpty());

      TreeWidget files = tree(new Files());
      files.setRowSelected(docs, true);
      files.getSelectionModel().add(a);
      // A new Files model drops expansion and selection, so only the three top rows remain.
      files.setData(new Files());
      assertFalse(files.isRowSelected(docs));
      assertEquals(0, files.getSelectionModel().getSelection().size());
      assertEquals(3L, files.getRowCount());
   }

   @Test
   void sortOrderSortsAndResortsInPlace() {
      TreeWidget tree = tree(List.of("b", "c", "a"));
      tree.setComparatorOrder(SortOrder.ASCENDING);
      assertEquals(List.of("a", "b", "c"), items(tree));
      TreePath b = tree.pathAtRow(1L);
      tree.getSelectionModel().add(b);
      // b sits at row 1 in both orders and stays selected through the re-sort.
      tree.setComparatorOrder(SortOrder.DESCENDING);
      assertEquals(List.of("c", "b", "a"), items(tree));
      assertTrue(tree.getSelectionModel().isSelected(b));
   }

   @Test
   void expandAndCollapseShowAndHideRows() {
      TreeWidget tree = tree(new Files());
      List<String> told = new ArrayList<>();
      tree.setSelectionPolicy(new ExpansionPolicy() {
         @Override
         public void onExpanded(TreePath path) {
            told.add("+" + path.getLastItem());
         }

         @Override
         public void onCollapsed(TreePath path) {
            told.add("-" + path.getLastItem());
         }
      });
      assertEquals(List.of(DOCS, SRC, README), items(tree));
      // setRowSelected on docs expands it, so a and b appear below it.
      tree.setRowSelected(docs, true);
      assertEquals(List.of(DOCS, A, B, SRC, README), items(tree));
      tree.getSelectionModel().setLead(b);
      // Collapsing docs while the lead is b moves the lead to docs, since b is no longer visible.
      tree.toggleRow(docs);
      assertEquals(List.of(DOCS, SRC, README), items(tree));
      assertEquals(docs, tree.getSelectionModel().getLead());
      assertEquals(List.of("+docs/", "-docs/"), told);
      // ensureParentsExpanded opens src and main. Expanding docs afterwards gives seven rows in
      // depth-first order.
      tree.ensureParentsExpanded(app);
      assertTrue(tree.isPathVisible(app));
      tree.expandPath(docs);
      assertEquals(List.of(DOCS, A, B, SRC, MAIN, APP, README), items(tree));
   }

   @Test
   void groupExpansionAndToggleActions() {
      TreeWidget tree = tree(new Files());
      tree.toggleSelection(src);
      // The first toggle marks both src and main; the second keeps src and clears main.
      assertTrue(tree.isRowSelected(src) && tree.isRowSelected(main));
      tree.toggleSelection(src);
      assertTrue(tree.isRowSelected(src));
      assertFalse(tree.isRowSelected(main));

      // a leaf in the collection is skipped, not expanded
      tree.selectAll(List.of(docs, readme));
      assertTrue(tree.isRowSelected(docs));
      assertTrue(tree.allSelected(List.of(docs, readme)));
      // When every path is already selected, selectAll clears them, so docs goes off.
      tree.selectAll(List.of(docs, readme));
      assertFalse(tree.isRowSelected(docs));

      TreeSelectionModel selection = tree.getSelectionModel();
      selection.add(docs);
      selection.add(readme);
      // docs was cleared above, so toggling the selected paths turns it on again.
      tree.actions.get(TreeActions.TOGGLE_SELECTED).run();
      assertTrue(tree.isRowSelected(docs));
      selection.setLead(main);
      // TOGGLE_CURRENT acts on the lead main; TOGGLE_PARENT then leaves main unselected.
      tree.actions.get(TreeActions.TOGGLE_CURRENT).run();
      assertTrue(tree.isRowSelected(main));
      tree.actions.get(TreeActions.TOGGLE_PARENT).run();
      assertFalse(tree.isRowSelected(main));
   }

   @Test
   void rowsMapToPathsAndPoints() {
      TreeWidget tree = tree(new Files());
      tree.setRowSelected(docs, true);
      // With docs expanded the rows are docs, a, b, src, readme at indices 0 to 4.
      assertEquals(5L, tree.getRowCount());
      assertEquals(2L, tree.indexOfPath(b));
      assertEquals(4L, tree.indexOfPath(readme));
      assertEquals(src, tree.pathAtRow(3L));
      // The range bounds may come in either order: (3, 1) yields rows 1 to 3.
      assertEquals(List.of(a, b, src), tree.rowPathsInRange(3L, 1L));
      // Rows are 20 high: y 45 is row 2. y 150 is below the five rows, giving -1 unless the flag
      // maps it to the last row, 4. y 201 is outside the widget either way.
      assertEquals(2L, tree.rowAtY(45, false));
      assertEquals(-1L, tree.rowAtY(150, false));
      assertEquals(4L, tree.rowAtY(150, true));
      assertEquals(-1L, tree.rowAtY(201, true));
      // y 65 is row 3, src; x -1 lies outside the widget.
      assertEquals(src, tree.pathAtPoint(10, 65));
      assertNull(tree.pathAtPoint(-1, 5));
   }

   @Test
   void navigationFollowsDisplayOrder() {
      TreeWidget tree = tree(new Files());
      tree.setRowSelected(docs, true);
      // Navigation follows display order. nextSibling steps from docs into a and from b out to
      // src, and readme has none after it. The hidden app resolves to src as its previous
      // selectable row.
      assertEquals(docs, tree.getFirstSelectable());
      assertEquals(readme, tree.getLastSelectable());
      assertEquals(b, tree.getPreviousRow(src));
      assertNull(tree.getPreviousRow(docs));
      assertEquals(a, tree.nextSibling(docs));
      assertEquals(src, tree.nextSibling(b));
      assertNull(tree.nextSibling(readme));
      assertEquals(src, tree.previousSelectable(app));
   }

   @Test
   void selectionChangesRefreshRowsAndRepaint() {
      TreeWidget tree = tree(new Files());
      tree.addColumn(TreeColumn.create("Name"));
      tree.scrollToSelection();
      // selectFirstRow selects docs and makes it the lead.
      assertTrue(tree.selectFirstRow());
      assertEquals(List.of(docs), tree.getSelectionModel().getSelection().getValue());
      assertEquals(docs, tree.getSelectionModel().getLead());
      show(tree);

      // The flag is reset so that only the following add can set it.
      UiContext.get().repaintRequested = false;
      tree.getSelectionModel().add(src);
      assertTrue(UiContext.get().repaintRequested);
      Painter painter = new Painter(new Rect(0L, 0L, 200L, 200L));
      tree.paint(painter);
      // In the collapsed tree src is row 1, so its fill rectangle starts at y 20.
      int fill = painter.getCalls().indexOf("rectangle 0.0 20.0 200.0 20.0");
      assertEquals("fill", painter.getCalls().get(fill + 1));

      TreeSelectionModel other = new DefaultTreeSelectionModel();
      other.add(readme);
      // Painting uses the new model. readme is row 2, filled at y 40, and its fill comes right
      // after the colour call.
      tree.setSelectionModel(other);
      painter = new Painter(new Rect(0L, 0L, 200L, 200L));
      tree.paint(painter);
      assertEquals(List.of("rectangle 0.0 40.0 200.0 20.0", "fill"), painter.getCalls().subList(1, 3));

      // The tree is now one row high; after a UI step the view holds a row only for the lead,
      // readme.
      tree.setBounds(0L, 0L, 200L, 20L);
      tree.getSelectionModel().setLead(readme);
      UiContext.get().runStep();
      assertEquals(List.of(readme), List.copyOf(tree.columnViews.get(0).rows.keySet()));
   }

   @Test
   void visibleRowsGetStatesScopesAndSelectedColours() {
      TreeWidget tree = tree(new Files());
      tree.addColumn(TreeColumn.create("Name"));
      show(tree);
      TreeColumnView view = tree.columnViews.get(0);
      // Each visible row gets an entry whose scope exposes item, is_expandable, is_row_selected
      // and tree_widget.
      assertEquals(List.of(docs, src, readme), List.copyOf(view.rows.keySet()));
      var scope = view.rows.get(docs).scope();
      assertSame(DOCS, scope.lookup("item"));
      assertEquals(Boolean.TRUE, scope.lookup("is_expandable"));
      assertEquals(Boolean.FALSE, scope.lookup("is_row_selected"));
      assertSame(tree, scope.lookup("tree_widget"));

      TreeStyleSheet style = tree.getRowWidgetProvider();
      // The label colour follows selection: the selected colour while docs is selected, and the
      // plain colour again after clearing.
      assertSame(style.getTextColor(), label(view, docs).textColorProperty().getValue());
      tree.getSelectionModel().add(docs);
      assertSame(style.getSelectedTextColor(), label(view, docs).textColorProperty().getValue());
      tree.getSelectionModel().clear();
      assertSame(style.getTextColor(), label(view, docs).textColorProperty().getValue());

      // Detaching the tree discards every row view.
      UiContext.get().detach(tree);
      assertTrue(view.rows.isEmpty());
   }

   @Test
   void expressionColumnsShowValuesAndKeepViewOrder() {
      TreeWidget tree = tree(new Files());
      // The expression is evaluated per row, so each label shows that item's name.
      TreeColumn name = tree.addExpressionRow("Name", "item.name");
      show(tree);
      TreeColumnView nameView = tree.columnViews.get(0);
      assertEquals("docs/", label(nameView, docs).text.getValue());
      assertEquals("readme", label(nameView, readme).text.getValue());

      TreeColumn second = tree.addExpressionRow("Again", "item.name");
      TreeColumn first = TreeColumn.create("First");
      // A column with index 0 is placed before the existing columns. The row index lists the same
      // views in the same order.
      first.setIndex(0);
      tree.addColumn(first);
      List<TreeColumn> order = new ArrayList<>();
      tree.columnViews.forEach(view -> order.add(view.getColumn()));
      assertEquals(List.of(first, name, second), order);
      assertEquals(tree.columnViews, tree.getRowIndex().views);
      assertEquals("src/", label(tree.columnViews.get(2), src).text.getValue());

      // Removing a view closes the gap, and the row index follows the change.
      tree.removeRowView(nameView);
      assertEquals(List.of(first, second), List.of(tree.getColumnAt(0), tree.getColumnAt(1)));
      assertEquals(tree.columnViews, tree.getRowIndex().views);

      TreeColumn custom = TreeColumn.create("Custom");
      // A column with a cell factory gets a CustomColumnView whose cells come from the factory.
      custom.setCellFactory(item -> TreeWidget.createRowFromText("<" + item + ">"));
      tree.addColumn(custom);
      TreeColumnView customView = tree.columnViews.get(2);
      assertInstanceOf(CustomColumnView.class, customView);
      assertEquals("<readme>", label(customView, readme).text.getValue());

      // A malformed expression throws IllegalArgumentException wrapping the parser's exception and
      // adds no column.
      IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> tree.addExpressionRow("Bad", "item."));
      assertInstanceOf(UnexpectedTokenException.class, error.getCause());
      assertEquals(3, tree.columnViews.size());
      // Expanding docs adds a row for a to the custom view after the next UI step.
      tree.setRowSelected(docs, true);
      UiContext.get().runStep();
      assertTrue(customView.rows.containsKey(a));
   }

   @Test
   void paintsFillsLinesFocusFrameAndDropIndicator() {
      TreeWidget tree = tree(new Files());
      tree.addColumn(TreeColumn.create("Name"));
      tree.setRowSelected(docs, true);
      tree.getSelectionModel().setLead(a);
      tree.getSelectionModel().selectLead();
      tree.setRowFilter(context -> true);
      // Rows are docs, a, b, src, readme, with lead a selected. The drag at y 41 sets a drop
      // indicator.
      tree.createDropTarget(5, 41, new DragContext()).dragOver(5, 41, new DragContext());
      show(tree);
      Painter painter = new Painter(new Rect(0L, 0L, 200L, 200L));
      tree.paint(painter);
      List<String> calls = painter.getCalls();
      TreeStyleSheet style = tree.getRowWidgetProvider();
      // Painting starts by setting the selection colour and then fills a's row, row 1, at y 20.
      assertEquals("color " + Integer.toHexString(style.getSelectionColor().resolve(tree).argb()), calls.get(0));
      assertEquals(List.of("rectangle 0.0 20.0 200.0 20.0", "fill"), calls.subList(1, 3));
      // The half-pixel coordinates centre one-pixel lines on pixel rows. Lines run at x 100.5 and
      // at y 20.5 and 180.5, but not at y 0.5.
      assertTrue(calls.containsAll(List.of("moveTo 100.5 0.0", "lineTo 100.5 200.0")));
      assertTrue(calls.containsAll(List.of("moveTo 0.0 20.5", "moveTo 0.0 180.5")));
      assertFalse(calls.contains("moveTo 0.0 0.5"));
      // The focus frame around a's row is inset half a pixel on every side.
      assertTrue(calls.contains("rectangle 0.5 20.5 199.0 19.0"));
      // The drop indicator is stroked last, as a line at y 40.
      assertEquals(List.of("moveTo 0.0 40.0", "lineTo 200.0 40.0", "stroke"), calls.subList(calls.size() - 3, calls.size()));
   }

   @Test
   void clicksActivateToggleAndSelect() {
      TreeWidget tree = tree(new Files());
      tree.addColumn(TreeColumn.create("Name"));
      List<Object> activated = new ArrayList<>();
      List<Object> clicked = new ArrayList<>();
      tree.addActivationListener(activated::add);
      tree.addItemClickListener(clicked::add);
      // Clicking leaf readme activates it; clicking docs expands it instead.
      tree.handleRowClick(readme);
      tree.handleRowClick(docs);
      assertEquals(List.of(readme), activated);
      assertTrue(tree.isRowSelected(docs));

      tree.getSelectionModel().setLead(a);
      // Activation is deferred: lead a is activated only after the next UI step.
      tree.onActivateSelected();
      assertEquals(1, activated.size());
      UiContext.get().runStep();
      assertEquals(List.of(readme, a), activated);

      // A selection click at y 45 hits row 2, b, and makes b the only selection.
      ClickAction click = tree.createClickAction(ClickMode.SELECTION, 5, 45, MouseButton.PRIMARY, 1);
      click.perform(new PointerEvent(5, 45, false, false));
      assertEquals(List.of(b), tree.getSelectionModel().getSelection().getValue());
      tree.setRowCountVisible(false);
      assertNull(tree.createClickAction(ClickMode.SELECTION, 5, 45, MouseButton.PRIMARY, 1));

      // Item click listeners receive the item SRC at row 3, not its path.
      tree.onMouseEvent(new PointerEvent(5, 65, false, false));
      assertEquals(List.of(SRC), clicked);
      // The popup at y 5 is over docs. setActivateLabel changes the label of later actions, and
      // performing the action activates docs.
      PopupAction popup = tree.createPopupAction(5, 5, MouseButton.PRIMARY);
      assertEquals("Activate item", popup.label);
      tree.setActivateLabel("Open");
      popup = tree.createPopupAction(5, 5, MouseButton.PRIMARY);
      assertEquals("Open", popup.label);
      popup.perform(new PointerEvent(5, 5, false, false));
      assertEquals(docs, activated.get(2));
   }

   @Test
   void contextMenuAndDragAndDrop() {
      TreeWidget tree = tree(new Files());
      List<Object> menuCalls = new ArrayList<>();
      tree.setContextMenuHandler((menu, path, selection, button) -> menuCalls.addAll(List.of(path, selection)));
      // The click at y 25 hits row 1, src, which becomes the selection and the lead before the
      // handler receives the path and the selection.
      tree.addContextMenuItems(new ContextMenu(), 5, 25, MouseButton.PRIMARY);
      assertEquals(List.of(src, List.of(src)), menuCalls);
      assertEquals(src, tree.getSelectionModel().getLead());

      TreeDragHandler custom = (path, owner) -> true;
      tree.addRowRenderer(custom);
      // New drag sources take the added handler. y 95 lies below the three rows, so no source is
      // created there.
      assertSame(custom, ((TreeDragSource) tree.createDragSource(5, 5, new DragContext())).handler);
      assertNull(tree.createDragSource(5, 95, new DragContext()));

      DragContext accepted = new DragContext();
      // The row filter decides which drag contexts may drop. A refused context gets no target, and
      // over y 38 the indicator is set after row 1.
      tree.setRowFilter(context -> context == accepted);
      assertNull(tree.createDropTarget(5, 5, new DragContext()));
      DropTarget target = tree.createDropTarget(5, 38, accepted);
      target.dragOver(5, 38, accepted);
      assertEquals(1L, tree.dropIndicator.getRowIndex());
      assertEquals(DropPosition.AFTER, tree.dropIndicator.getPosition());
      target.dragExit();
      // dragExit removes the drop indicator.
      assertNull(tree.dropIndicator);
   }

   @Test
   void collapsingDropsHiddenSelectedPaths() {
      TreeWidget tree = tree(new Files());
      tree.setRowSelected(docs, true);
      tree.getSelectionModel().add(a);
      tree.getSelectionModel().add(readme);
      // Collapsing docs drops the hidden path a from the selection and keeps the visible readme.
      tree.setRowSelected(docs, false);
      assertEquals(List.of(readme), tree.getSelectionModel().getSelection().getValue());
   }
}
