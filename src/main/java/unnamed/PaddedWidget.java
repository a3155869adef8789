/*
 * Wraps a single child widget and keeps it inset by fixed left, top, right and bottom gaps each
 * time the wrapper's size changes.
 */
package unnamed;

/**
 * Keeps space around a widget.
 */
public class PaddedWidget extends Widget {

   int left;
   int top;
   int right;
   int bottom;

   protected PaddedWidget() {
   }

   public static PaddedWidget wrap(Widget content, int left, int top, int right, int bottom) {
      PaddedWidget instance = new PaddedWidget();
      instance.left = left;
      instance.top = top;
      instance.right = right;
      instance.bottom = bottom;
      instance.addChild(content);
      return instance;
   }

   @Override
   protected void onSizeChanged(boolean inLayout) {
      // The child added by wrap sits at index 0; for example, width 100 with left 4 and right 6
      // gives the child an x of 4 and a width of 90.
      children.get(0).setBounds(left, top, width - left - right, height - top - bottom);
   }
}
