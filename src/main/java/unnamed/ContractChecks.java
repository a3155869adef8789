package unnamed;

/** Condition helpers for assert statements: each returns its condition. */
public final class ContractChecks {

  private ContractChecks() {
  }

  public static boolean verify(boolean condition) {
    return condition;
  }

  public static boolean ensure(boolean condition) {
    return condition;
  }

}
