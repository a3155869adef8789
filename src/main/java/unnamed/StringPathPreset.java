/*
 * Defines the schema type string_path (id 3432), a concrete type whose objects are StringPath
 * instances carrying one string-array atom, path_parts (id 10279). Generic string-array reads and
 * writes cast the object to StringPath and go through setPathParts and getPathParts. Those handle
 * id 10279 and pass any other id to the superclass.
 */
package unnamed;

import java.util.List;

public class StringPathPreset extends Lookup {

  public static final StringPathPreset INSTANCE = new StringPathPreset();

  private StringPathPreset() {
    super("string_path", 3432);
  }

  @Override
  public void initSuperType() {
    // The parent type comes from the schema's core object type rather than a fixed constant.
    setSuperType(getSchema().getCoreTypes().getObjectType());
  }

  @Override
  protected void collectAtoms(List receiver) {
    super.collectAtoms(receiver);
    addAtom(this.getPathPartsAtom(), receiver);
  }

  @Override
  public void finishSetup() {
    super.finishSetup();
  }

  @Override
  public Class getInstanceClass() {
    return StringPath.class;
  }

  protected StringPath createStringPath() {
    return new StringPath();
  }

  @Override
  public boolean isAbstract() {
    return false;
  }

  private static StringArrayAtom pathPartsAtom = null;

  public StringArrayAtom getPathPartsAtom() {
    if(pathPartsAtom == null) {
      // Created lazily once and kept statically; its id must match the switches below.
      pathPartsAtom = new StringArrayAtom("path_parts", 10279, INSTANCE, 264);
    }

    assert FloatLibrary.checkCompatible(pathPartsAtom != null);

    return pathPartsAtom;
  }

  protected void setPathParts(StringPath instance, int atomId, String[] strings) {
    assert FloatLibrary.checkCompatible(instance != null);
    assert FloatLibrary.checkCompatible(atomId != 0);

    switch(atomId) {
      case 10279:
        // Stores the given array reference itself, so later changes the caller makes to that array
        // show through the object.
        instance.parts = strings;
        break;

      default:
        super.assignStringArray(instance, atomId, strings);
    }
  }

  public String[] getPathParts(StringPath instance, int atomId) {
    assert FloatLibrary.checkCompatible(instance != null);
    assert FloatLibrary.checkCompatible(atomId != 0);

    String[] retArray;

    switch(atomId) {
      case 10279:
        retArray = instance.getParts();
        break;
      // Other ids use the parent's getStringArrayValue rather than this override, so there is no
      // recursion.
      default:
        retArray = super.getStringArrayValue(instance, atomId);
    }

    return retArray;
  }

  @Override
  protected void assignStringArray(com.drarovan.ramona.core.AtomObject object, int atomId, String[] strings) {
    setPathParts((StringPath) object, atomId, strings);
  }

  @Override
  public String[] getStringArrayValue(com.drarovan.ramona.core.AtomObject object, int atomId) {
    return getPathParts((StringPath) object, atomId);
  }

  @Override
  protected com.drarovan.ramona.core.ModelObject createObject() {
    return createStringPath();
  }

}
