package unnamed;

/**
 * Condition helper for assert statements: returns its condition.
 */
public final class AssertSupport {

  private AssertSupport() {
  }

  public static boolean check(boolean condition) {
    return condition;
  }

}
