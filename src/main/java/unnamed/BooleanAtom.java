package unnamed;

/**
 * A boolean atom with the value new objects start with.
 */
public class BooleanAtom extends Atom {

  final boolean defaultValue;

  public BooleanAtom(String name, int id, Lookup owner, boolean defaultValue, int flags) {
    super(name, id, owner, flags);
    this.defaultValue = defaultValue;
  }

}
