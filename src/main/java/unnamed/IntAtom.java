package unnamed;

/**
 * An int atom with its allowed range; the default value may be null.
 */
public class IntAtom extends Atom {

  final Object defaultValue;
  final int min;
  final int max;

  public IntAtom(String name, int id, Lookup owner, Object defaultValue, int flags, int min, int max) {
    super(name, id, owner, flags);
    this.defaultValue = defaultValue;
    this.min = min;
    this.max = max;
  }

}
