package unnamed;

import com.drarovan.ramona.expression.eval.VariableScope;
import com.drarovan.ramona.expression.parser.ExpressionParser;
import com.drarovan.ramona.expression.parser.UnexpectedTokenException;

/**
 * A column of a tree. Its cells show the tree's label for each item, or the value of its
 * expression in the row's scope when it has one.
 */
public class TreeColumn {

   private String title;
   private String expression;
   private int index = -1;
   private TreeWidget tree;
   private TreeColumnView view;
   // when set, a custom view builds the column's cells with it
   ItemWidgetFactory cellFactory;

   protected TreeColumn() {
   }

   public static TreeColumn create(String title) {
      TreeColumn instance = new TreeColumn();
      instance.init(title);
      return instance;
   }

   protected final void init(String title) {
      this.title = title;
   }

   /**
    * A malformed expression is refused here, before any row is built with it.
    */
   public void setExpression(String expression) {
      try {
         ExpressionParser.parse(expression);
      } catch (UnexpectedTokenException e) {
         throw new IllegalArgumentException("Malformed expression: " + expression, e);
      }
      this.expression = expression;
   }

   public DisplayText labelFor(Object item) {
      return expression != null ? new ColumnExpressionText(expression) : tree.getLabelForRow(item);
   }

   /**
    * Text shown beside the label; a plain column has none.
    */
   public String textFor(Object item) {
      return null;
   }

   /**
    * The colour of the text beside the label; null leaves the cell's own.
    */
   public ThemeColor styleFor(Object item) {
      return null;
   }

   /**
    * A plain column adds no variables to the tree's scope.
    */
   public void addVariables(VariableScope vars) {
   }

   /**
    * Rebuilds the column's cells.
    */
   public void reset() {
      if (view != null) {
         view.refresh();
      }
   }

   /**
    * The column's position among the shown columns; -1 until it is placed.
    */
   public int getIndex() {
      return index;
   }

   public void setIndex(int index) {
      this.index = index;
   }

   public TreeWidget getTree() {
      return tree;
   }

   public void setTree(TreeWidget tree) {
      this.tree = tree;
   }

   public boolean isVisible() {
      return true;
   }

   public void setCellFactory(ItemWidgetFactory cellFactory) {
      this.cellFactory = cellFactory;
   }

   public boolean hasCustomView() {
      return cellFactory != null;
   }

   /**
    * Set by the view that shows the column.
    */
   public void setView(TreeColumnView view) {
      this.view = view;
   }

   public void dispose() {
      if (view != null) {
         view.clearRows();
      }
      tree = null;
   }
}
