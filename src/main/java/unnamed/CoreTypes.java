package unnamed;

/**
 * The schema's built-in types.
 */
public final class CoreTypes {

  /** The root type of plain model objects. */
  private final Lookup objectType = new Lookup("object", 1);

  CoreTypes() {
  }

  public Lookup getObjectType() {
    return objectType;
  }

}
