/*
 * Holds one fixed ARGB value and resolves it to a new ResolvedColor with that value, whatever the
 * widget.
 */
package unnamed;

/**
 * A colour of the theme.
 */
public class ThemeColor implements ThemeValue {

   private final int argb;

   public ThemeColor(int argb) {
      this.argb = argb;
   }

   public ResolvedColor resolve(Widget widget) {
      return new ResolvedColor(argb);
   }
}
