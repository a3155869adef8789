package unnamed;

/**
 * A line of text, drawn at a scale of the font size and in a colour of the theme.
 */
public class TextCell extends Widget {

   private final Property<String> text = ownedProperty("");
   double scale = 1.0D;
   ThemeValue color;

   protected TextCell() {
   }

   public static TextCell create() {
      return new TextCell();
   }

   public void setText(String text) {
      this.text.set(text);
   }

   public void setScale(double scale) {
      this.scale = scale;
   }

   public void setColor(ThemeValue color) {
      this.color = color;
   }

   public Property<String> textProperty() {
      return text;
   }
}
