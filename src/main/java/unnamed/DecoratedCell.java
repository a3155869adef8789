/*
 * A widget that wraps one content child, recording a decorator and whether the decoration goes
 * after the content. The wrap method builds it, and each resize stretches the content over the
 * whole cell.
 */
package unnamed;

/**
 * A cell with a decoration drawn before its content, or after it.
 */
public class DecoratedCell extends Widget {

   CellDecorator decorator;
   boolean decorationAfter;

   protected DecoratedCell() {
   }

   public static DecoratedCell wrap(CellDecorator decorator, Widget content, boolean decorationAfter) {
      DecoratedCell instance = new DecoratedCell();
      instance.decorator = decorator;
      instance.decorationAfter = decorationAfter;
      instance.addChild(content);
      return instance;
   }

   @Override
   protected void onSizeChanged(boolean inLayout) {
      // Expects the content that wrap added as the first child; it gets the cell's full width and
      // height at origin zero.
      children.get(0).setBounds(0L, 0L, width, height);
   }
}
