/*
 * Keeps all items in one list and recomputes every child's bounds after each change to that list,
 * to the orientation or to the panel's size; spacings take up room but get no bounds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out widgets and fixed spacings in a row, each widget at its preferred size. An odd
 * orientation runs left to right, an even one top to bottom.
 */
public class BoxPanel extends Widget implements WidgetParent {

   // widgets and Long spacings, in order
   final List<Object> items = new ArrayList<>();
   int orientation;

   protected BoxPanel() {
   }

   public static BoxPanel create() {
      return new BoxPanel();
   }

   public void setOrientation(int orientation) {
      this.orientation = orientation;
      layoutItems();
   }

   public void addSpacing(long size) {
      items.add(size);
      layoutItems();
   }

   public void add(Widget widget) {
      insert(widget, items.size());
   }

   public void insert(Widget widget, int index) {
      // The index must lie between 0 and items.size(), or List.add throws before the widget
      // becomes a child.
      items.add(index, widget);
      addChild(widget);
      layoutItems();
   }

   public void remove(Widget widget) {
      items.remove(widget);
      removeChild(widget);
      layoutItems();
   }

   public long getMinimumSize() {
      return getPreferredSize();
   }

   @Override
   public long getPreferredSize() {
      long size = 0L;
      // For a widget of preferred size 30, a spacing of 10 and a widget of 20, the result is 60.
      for (Object item : items) {
         size += item instanceof Long ? (Long) item : ((Widget) item).getPreferredSize();
      }
      return size;
   }

   public long getMaximumSize() {
      return Long.MAX_VALUE;
   }

   @Override
   protected void onSizeChanged(boolean inLayout) {
      layoutItems();
   }

   private void layoutItems() {
      long position = 0L;
      for (Object item : items) {
         long size = item instanceof Long ? (Long) item : ((Widget) item).getPreferredSize();
         // orientation % 2 is -1 for negative odd values, so only positive odd orientations take
         // the left-to-right branch; each widget fills the panel's other dimension. With the
         // example items, the widgets land at 0 and 40.
         if (item instanceof Widget && orientation % 2 == 1) {
            ((Widget) item).setBounds(position, 0L, size, height);
         } else if (item instanceof Widget) {
            ((Widget) item).setBounds(0L, position, width, size);
         }
         position += size;
      }
   }
}
