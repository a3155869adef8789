package unnamed;

/**
 * Style class names that widgets report through collectStyleNames.
 */
public final class StyleClasses {

   public static final String TREE = "tree";

   private StyleClasses() {
   }
}
