package unnamed;

/**
 * Condition helpers for assert statements. Each returns true when the condition holds, so the
 * assert fails exactly then; checkSoft only reports the failure.
 */
public final class AssertUtil {

   private AssertUtil() {
   }

   public static boolean check(boolean condition) {
      return condition;
   }

   /**
    * Holds when the value is present.
    */
   public static boolean check(Object value) {
      return value != null;
   }

   /**
    * A failed soft check is reported on the error stream and does not stop the program.
    */
   public static boolean checkSoft(boolean condition) {
      if (!condition) {
         System.err.println("Soft check failed at " + new Throwable().getStackTrace()[1]);
      }
      return true;
   }
}
