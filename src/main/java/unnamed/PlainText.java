/*
 * A fixed string shown by setting it into a property, which notifies listeners only when the text
 * differs.
 */
package unnamed;

public class PlainText implements DisplayText {

   private final String text;

   public PlainText(String text) {
      this.text = text;
   }

   @Override
   public void showIn(Property<String> target) {
      target.set(text);
   }
}
