package unnamed;

import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.Painter;

import java.util.List;

/**
 * The theme the tree and its cells are drawn with. It is shared, so it works before a widget is
 * attached.
 */
public class TreeTheme {

   private static final TreeTheme INSTANCE = new TreeTheme();

   private final TreeStyleList treeStyles = new TreeStyleList(List.of(new TreeStyleSheet("default")));
   private final TreeFontSet fonts = new TreeFontSet(new Font("Sans", 12));
   private final ThemeColor dropColor = new ThemeColor(0xff2060e0);

   static TreeTheme get() {
      return INSTANCE;
   }

   public TreeStyleList getTreeStyles() {
      return treeStyles;
   }

   public TreeFontSet getFonts() {
      return fonts;
   }

   /**
    * Draws the line that marks a drop between rows; a null colour takes the theme's drop colour.
    */
   public void paintDropLine(Widget widget, Painter painter, long y, long x, long width, ThemeColor color) {
      painter.setColor((color != null ? color : dropColor).resolve(widget));
      painter.setLineWidth(2.0D);
      painter.moveTo(x, y);
      painter.lineTo(x + width, y);
      painter.stroke();
   }

   /**
    * Frames the row a drop would land on; a null colour takes the theme's drop colour.
    */
   public void paintDropArea(Widget widget, Painter painter, Rect area, ThemeColor color) {
      painter.setColor((color != null ? color : dropColor).resolve(widget));
      painter.setLineWidth(2.0D);
      painter.rectangle(0.0D, area.getTop(), widget.getWidth(), area.getBottom() - area.getTop());
      painter.stroke();
   }
}
