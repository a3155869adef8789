package unnamed;

/**
 * A named set of style values of the theme.
 */
public class StyleSheet {

   private final String name;

   protected StyleSheet(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }
}
