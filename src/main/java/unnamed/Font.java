/*
 * A theme value naming a font family and size, both fixed by the constructor.
 */
package unnamed;

public class Font implements ThemeValue {

   private final String family;
   private final double size;

   public Font(String family, double size) {
      this.family = family;
      this.size = size;
   }
}
