package unnamed;

/**
 * Condition helper for assert statements: returns its condition.
 */
public final class Check {

  private Check() {
  }

  public static boolean that(boolean condition) {
    return condition;
  }

}
