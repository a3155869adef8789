package unnamed;

/**
 * An atom holding a String array.
 */
public class StringArrayAtom extends Atom {

  public StringArrayAtom(String name, int id, Lookup owner, int flags) {
    super(name, id, owner, flags);
  }

}
