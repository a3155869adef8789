/*
 * Gives a tree its colours, text font and metrics as fixed values; every sheet holds the same
 * constants whatever its name, and the name only goes to StyleSheet.
 */
package unnamed;

/**
 * Colours and metrics of a tree. Expressions reach text_color and selected_text_color.
 */
public class TreeStyleSheet extends StyleSheet {

   private final ThemeColor gridColor = new ThemeColor(0xffd0d0d0);
   private final ThemeColor selectionColor = new ThemeColor(0xffc8d8f0);
   private final ThemeColor focusedSelectionColor = new ThemeColor(0xff3070d0);
   private final ThemeColor frameColor = new ThemeColor(0xff808080);
   private final ThemeColor focusedFrameColor = new ThemeColor(0xff204080);
   private final ThemeColor textColor = new ThemeColor(0xff202020);
   private final ThemeColor selectedTextColor = new ThemeColor(0xffffffff);
   private final Font textStyle = new Font("Sans", 12);

   TreeStyleSheet(String name) {
      super(name);
   }

   /**
    * The default sheet is the theme's first tree style.
    */
   public static TreeStyleSheet createDefault(TreeWidget tree) {
      // Takes index 0 of the theme's tree style list; getAt uses List.get, so a theme with no tree
      // styles throws IndexOutOfBoundsException here.
      return tree.getTheme().getTreeStyles().getAt(0);
   }

   public ThemeColor getGridColor() {
      return gridColor;
   }

   public ThemeColor getSelectionColor() {
      return selectionColor;
   }

   public ThemeColor getFocusedSelectionColor() {
      return focusedSelectionColor;
   }

   public ThemeColor getFrameColor() {
      return frameColor;
   }

   public ThemeColor getFocusedFrameColor() {
      return focusedFrameColor;
   }

   public ThemeColor getTextColor() {
      return textColor;
   }

   public ThemeColor getSelectedTextColor() {
      return selectedTextColor;
   }

   /**
    * Constant: every sheet reports the focus frame as visible.
    */
   public boolean isFocusFrameVisible() {
      return true;
   }

   public Font getTextStyle() {
      return textStyle;
   }

   /**
    * Fixed row height of 20, not derived from the size of the text font.
    */
   public int getRowHeightSize() {
      return 20;
   }
}
