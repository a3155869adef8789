package unnamed;

/**
 * The sizing rules elements share.
 */
public final class SizingRules {

  private SizingRules() {
  }

  public static Sizing fill() {
    return Sizing.FILL;
  }

}
