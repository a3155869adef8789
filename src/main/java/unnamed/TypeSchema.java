package unnamed;

/**
 * The schema the registered types belong to; so far only its core types are asked for.
 */
public final class TypeSchema {

  static final TypeSchema DEFAULT = new TypeSchema();

  private final CoreTypes coreTypes = new CoreTypes();

  private TypeSchema() {
  }

  public CoreTypes getCoreTypes() {
    return coreTypes;
  }

}
