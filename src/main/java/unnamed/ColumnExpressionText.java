package unnamed;

/**
 * The text of an expression column's cell: the expression's value in the cell's row scope.
 */
class ColumnExpressionText implements DisplayText {

   private final String expression;

   ColumnExpressionText(String expression) {
      this.expression = expression;
   }

   @Override
   public void showIn(Property<String> target) {
      Widget.bindExpression(target, expression);
   }
}
