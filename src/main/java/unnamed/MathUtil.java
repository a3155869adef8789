/*
 * clamp bounds a value to [min, max]; for example, clamp(15, 0, 10) gives 10.
 */
package unnamed;

public final class MathUtil {

   private MathUtil() {
   }

   public static int clamp(int value, int min, int max) {
      return Math.max(min, Math.min(max, value));
   }
}
