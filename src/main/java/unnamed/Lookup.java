package unnamed;

import com.drarovan.ramona.core.AtomObject;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the registered types. A type is set up in three passes: initSuperType, collectAtoms and
 * finishSetup. They run once, the first time the atom list is needed, and the super type's first.
 * The typed accessors read and write an object's atoms by id; each subclass handles its own ids
 * and passes every other id to super, so an id that no level owns ends here and fails.
 */
public class Lookup implements Anchor {

  private final String name;
  private final int id;
  private Lookup superType;
  private List atoms;
  private final Map<String, Object> attributes = new HashMap<>();

  /**
   * Only stores name and id: subclasses build their atoms lazily, after their INSTANCE exists.
   */
  protected Lookup(String name, int id) {
    this.name = name;
    this.id = id;
  }

  /**
   * The inherited atoms followed by this type's own, in order; runs the setup passes on first use.
   */
  public List getAtoms() {
    if(atoms == null) {
      List collected = new ArrayList();
      initSuperType();
      collectAtoms(collected);
      atoms = collected;
      finishSetup();
    }
    return atoms;
  }

  /**
   * Pass 1. A type without a super type (a root) keeps this default.
   */
  public void initSuperType() {
  }

  protected void setSuperType(Lookup superType) {
    this.superType = superType;
  }

  public Lookup getSuperType() {
    return superType;
  }

  /**
   * Pass 2: adds the super type's atoms (setting it up first); subclasses then add their own.
   */
  protected void collectAtoms(List receiver) {
    if(superType != null) {
      receiver.addAll(superType.getAtoms());
    }
  }

  protected void addAtom(Atom atom, List receiver) {
    receiver.add(atom);
  }

  protected void setAttribute(String key, Object value) {
    attributes.put(key, value);
  }

  public Object getAttribute(String key) {
    return attributes.get(key);
  }

  /**
   * Pass 3: the atom list is complete and is frozen.
   */
  public void finishSetup() {
    atoms = Collections.unmodifiableList(atoms);
  }

  /**
   * The class of the objects this type creates; null for a type that creates none.
   */
  public Class getInstanceClass() {
    return null;
  }

  public boolean isAbstract() {
    return getInstanceClass() == null;
  }

  public String getCategory() {
    return null;
  }

  protected ModelObject createObject() {
    throw new UnsupportedOperationException(name + " creates no objects");
  }

  protected TypeSchema getSchema() {
    return TypeSchema.DEFAULT;
  }

  // Int atoms. assignInt/getIntValue mean the same as storeInt/loadInt; set, update and the stream
  // methods go through them.

  protected void storeInt(ModelObject object, int atomId, int value) {
    throw noAtom(atomId);
  }

  public int loadInt(ModelObject object, int atomId) {
    throw noAtom(atomId);
  }

  protected void assignInt(AtomObject object, int atomId, int value) {
    storeInt((ModelObject) object, atomId, value);
  }

  public int getIntValue(AtomObject object, int atomId) {
    return loadInt((ModelObject) object, atomId);
  }

  public void setIntValue(AtomObject object, int atomId, int value) {
    assignInt(object, atomId, value);
  }

  public void updateIntValue(AtomObject object, int atomId, int value) {
    assignInt(object, atomId, value);
  }

  public void writeInt(AtomObject object, int atomId, AtomStream stream) {
    stream.writeInt(getIntValue(object, atomId));
  }

  public void readInt(AtomObject object, int atomId, AtomStream stream) {
    assignInt(object, atomId, stream.readInt());
  }

  // Boolean atoms, in the same pattern.

  protected void assignBoolean(AtomObject object, int atomId, boolean value) {
    throw noAtom(atomId);
  }

  public boolean getBooleanValue(AtomObject object, int atomId) {
    throw noAtom(atomId);
  }

  public void setBooleanValue(AtomObject object, int atomId, boolean value) {
    assignBoolean(object, atomId, value);
  }

  public void updateBooleanValue(AtomObject object, int atomId, boolean value) {
    assignBoolean(object, atomId, value);
  }

  public void writeBoolean(AtomObject object, int atomId, AtomStream stream) {
    stream.writeBoolean(getBooleanValue(object, atomId));
  }

  public void readBoolean(AtomObject object, int atomId, AtomStream stream) {
    assignBoolean(object, atomId, stream.readBoolean());
  }

  // String array atoms.

  protected void assignStringArray(AtomObject object, int atomId, String[] value) {
    throw noAtom(atomId);
  }

  public String[] getStringArrayValue(AtomObject object, int atomId) {
    throw noAtom(atomId);
  }

  private IllegalArgumentException noAtom(int atomId) {
    return new IllegalArgumentException("type " + name + " (" + id + ") has no atom " + atomId + " of this kind");
  }

}
