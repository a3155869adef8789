package unnamed;

/**
 * Condition helper for the widgets' assert statements: returns its condition.
 */
public final class WidgetChecks {

  private WidgetChecks() {
  }

  public static boolean check(boolean condition) {
    return condition;
  }

}
