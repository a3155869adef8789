package unnamed;

/**
 * Condition helper for assert statements: returns its condition, so the assert fails exactly when
 * the condition is false.
 */
public final class Assertions {

  private Assertions() {
  }

  public static boolean check(boolean condition) {
    return condition;
  }

  /** Fails with the message when the condition is false. */
  public static boolean isTrue(boolean condition, String message) {
    if (!condition) {
      throw new AssertionError(message);
    }
    return true;
  }

}
