package unnamed;

/** Condition helpers for assert statements. */
public final class Assertions2 {

  private Assertions2() {
  }

  public static boolean isTrue(boolean condition) {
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
