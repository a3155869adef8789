package unnamed;

/**
 * A field of a registered type, known by its id; flags are passed through as given.
 */
public abstract class Atom {

  final String name;
  final int id;
  final Lookup owner;
  final int flags;

  protected Atom(String name, int id, Lookup owner, int flags) {
    this.name = name;
    this.id = id;
    this.owner = owner;
    this.flags = flags;
  }

}
