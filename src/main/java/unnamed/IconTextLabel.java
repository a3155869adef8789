/*
 * A widget showing text from a DisplayText beside an icon. The create method calls init, which
 * binds the label into the owned text property and records the icon side and gap. Text colour and
 * font are set separately after creation.
 */
package unnamed;

/**
 * A label with an icon on one side of its text, a gap between them.
 */
public class IconTextLabel extends Widget {

   /**
    * Starts empty; init's bindLabel then fills it from the DisplayText.
    */
   final Property<String> text = ownedProperty("");
   private final Property<ThemeColor> textColor = ownedProperty(null);
   Side iconSide;
   int gap;
   Font font;

   protected IconTextLabel() {
   }

   public static IconTextLabel create(DisplayText label, Side iconSide, int gap) {
      IconTextLabel instance = new IconTextLabel();
      instance.init(label, iconSide, gap);
      return instance;
   }

   protected final void init(DisplayText label, Side iconSide, int gap) {
      bindLabel(text, label);
      this.iconSide = iconSide;
      this.gap = gap;
   }

   public Property<ThemeColor> textColorProperty() {
      return textColor;
   }

   public void setFont(Font font) {
      this.font = font;
   }
}
