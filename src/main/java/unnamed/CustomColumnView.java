package unnamed;

/**
 * A column view whose cells come from the column's own cell factory.
 */
public class CustomColumnView extends TreeColumnView {

   protected CustomColumnView() {
   }

   public static CustomColumnView create(TreeColumn column) {
      CustomColumnView instance = new CustomColumnView();
      instance.init(column);
      return instance;
   }

   @Override
   protected Widget createCell(Object item) {
      return getColumn().cellFactory.createWidget(item);
   }
}
