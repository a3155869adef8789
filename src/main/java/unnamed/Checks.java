package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Condition helpers for assert statements: each returns its condition, so the assert fails exactly
 * when the condition is false.
 */
public final class Checks
{
   public static final Log LOG = new Log();

   private Checks()
   {
   }

   public static boolean precondition(boolean condition)
   {
      return condition;
   }

   public static boolean invariant(boolean condition)
   {
      return condition;
   }

   public static boolean expect(boolean condition)
   {
      return condition;
   }

   /**
    * For code that must not be reached: always false.
    */
   public static boolean fail(String message)
   {
      return false;
   }

   public static final class Log
   {
      private final Logger logger = Logger.getLogger(Checks.class.getName());

      public void error(String message, Throwable cause)
      {
         logger.log(Level.SEVERE, message, cause);
      }
   }
}
