package unnamed;

/**
 * The fonts of a theme.
 */
public class TreeFontSet {

   private final Font defaultFont;

   TreeFontSet(Font defaultFont) {
      this.defaultFont = defaultFont;
   }

   public Font getDefault() {
      return defaultFont;
   }
}
