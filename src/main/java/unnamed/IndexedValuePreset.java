/*
 * Defines the schema type indexed_value_atom_preset (id 247) with two atoms, an int value (id 627)
 * and a boolean legacy flag (id 2003), and routes every generic int and boolean access for its
 * objects by atom id. The generic hooks near the bottom cast the object to
 * IndexedValuePresetObject and forward to typed switch methods. Each switch handles this type's
 * own ids and passes any other id to the superclass implementation. The atoms are created lazily
 * and held in static fields, so every getter call after the first returns the same atom object.
 */
package unnamed;

import java.util.List;

public class IndexedValuePreset extends AtomPresetType {

  /**
   * This is the sole instance, and the lazy atom getters pass it as the owning type.
   */
  public static final IndexedValuePreset INSTANCE = new IndexedValuePreset();

  private IndexedValuePreset() {
    super("indexed_value_atom_preset", 247);
  }

  @Override
  public void initSuperType() {
    setSuperType(AtomPresetType.BASE_TYPE);
  }

  @Override
  protected void collectAtoms(List receiver) {
    super.collectAtoms(receiver);
    // Adds the atoms after the inherited ones, value before the legacy flag, and sets the
    // attribute not_engine to TRUE on every collection.
    addAtom(this.getValueAtom(), receiver);
    addAtom(this.getLegacyAtom(), receiver);
    setAttribute("not_engine", Boolean.TRUE);
  }

  @Override
  public void finishSetup() {
    super.finishSetup();
  }

  @Override
  public Class getInstanceClass() {
    return IndexedValuePresetObject.class;
  }

  protected IndexedValuePresetObject createPresetObject() {
    return new IndexedValuePresetObject();
  }

  @Override
  public boolean isAbstract() {
    return false;
  }

  @Override
  public String getCategory() {
    return "control";
  }

  private static IntAtom valueAtom = null;

  public IntAtom getValueAtom() {
    if(valueAtom == null) {
      // The bounds Integer.MIN_VALUE to Integer.MAX_VALUE admit every int, so the atom itself
      // imposes no range.
      valueAtom = new IntAtom("value", 627, INSTANCE, null, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    assert AssertSupport.check(valueAtom != null);

    return valueAtom;
  }

  private static BooleanAtom legacyAtom = null;

  public BooleanAtom getLegacyAtom() {
    if(legacyAtom == null) {
      // Created once with id 2003, the same id that the boolean switches below match on.
      legacyAtom = new BooleanAtom("is_legacy_preset_with_index_as_value", 2003, INSTANCE, false, 394);
    }

    assert AssertSupport.check(legacyAtom != null);

    return legacyAtom;
  }

  /**
   * For id 627, writes the field value directly and bypasses setValue; storeInt and assignInt both
   * land here. Other ids go to super.storeInt, which is the parent's version rather than this
   * class's override, so the call does not loop back into this switch.
   */
  protected void setInt(IndexedValuePresetObject instance, int atomId, int value) {
    assert AssertSupport.check(instance != null);
    // Id 0 is rejected as invalid only when assertions are enabled. Otherwise, since 0 matches no
    // case, it falls to the default branch.
    assert AssertSupport.check(atomId != 0);

    switch(atomId) {
      case 627:
        instance.value = value;
        break;

      default:
        super.storeInt(instance, atomId, value);
    }

  }

  /**
   * Answers id 14 from getIndex and id 627 from getValue. Any other id, for example 2003, goes to
   * the parent's loadInt. Both loadInt and getIntValue resolve here.
   */
  public int getInt(IndexedValuePresetObject instance, int atomId) {
    assert AssertSupport.check(instance != null);
    assert AssertSupport.check(atomId != 0);

    switch(atomId) {
      case 14:
        return instance.getIndex();
      case 627:
        return instance.getValue();
      default:
        return super.loadInt(instance, atomId);
    }
  }

  /**
   * Reached through setIntValue. For id 627 it calls setValue on the object instead of writing the
   * field as setInt does.
   */
  public void setIndexedInt(IndexedValuePresetObject instance, int atomId, int value) {
    assert AssertSupport.check(instance != null);
    assert AssertSupport.check(atomId != 0);

    switch(atomId) {
      case 627:
        instance.setValue(value);
        break;

      default:
        super.setIntValue(instance, atomId, value);
    }

  }

  /**
   * Reached through updateIntValue; for id 627 it uses the object's updateValue.
   */
  public void setIndexedValue(IndexedValuePresetObject instance, int atomId, int value) {
    assert AssertSupport.check(instance != null);
    assert AssertSupport.check(atomId != 0);

    switch(atomId) {
      case 627:
        instance.updateValue(value);
        break;

      default:
        super.updateIntValue(instance, atomId, value);
    }

  }

  /**
   * Reads id 627 from the stream with readValue. writeIntAtom below mirrors it with writeValue, so
   * both sides must keep matching ids.
   */
  public void readIntAtom(IndexedValuePresetObject instance, int atomId, AtomStream stream) {
    assert AssertSupport.check(instance != null);
    assert AssertSupport.check(atomId != 0);

    switch(atomId) {
      case 627:
        instance.readValue(stream);
        break;

      default:
        super.readInt(instance, atomId, stream);
    }

  }

  public void writeIntAtom(IndexedValuePresetObject instance, int atomId, AtomStream stream) {
    assert AssertSupport.check(instance != null);
    assert AssertSupport.check(atomId != 0);

    switch(atomId) {
      case 627:
        instance.writeValue(stream);
        break;

      default:
        super.writeInt(instance, atomId, stream);
    }

  }

  /**
   * Boolean counterpart of setInt: id 2003 is written straight into the field legacyPreset.
   * Reached from assignBoolean.
   */
  protected void setFlag(IndexedValuePresetObject instance, int atomId, boolean value) {
    assert AssertSupport.check(instance != null);
    assert AssertSupport.check(atomId != 0);

    switch(atomId) {
      case 2003:
        instance.legacyPreset = value;
        break;

      default:
        super.assignBoolean(instance, atomId, value);
    }

  }

  /**
   * Reached from getBooleanValue; for id 2003 it reads isLegacyPreset.
   */
  public boolean getFlag(IndexedValuePresetObject instance, int atomId) {
    assert AssertSupport.check(instance != null);
    assert AssertSupport.check(atomId != 0);

    switch(atomId) {
      case 2003:
        return instance.isLegacyPreset();
      default:
        return super.getBooleanValue(instance, atomId);
    }

  }

  /**
   * Reached from setBooleanValue; for id 2003 it calls setLegacyPreset.
   */
  public void setIndexedFlag(IndexedValuePresetObject instance, int atomId, boolean flag) {
    assert AssertSupport.check(instance != null);
    assert AssertSupport.check(atomId != 0);

    switch(atomId) {
      case 2003:
        instance.setLegacyPreset(flag);
        break;

      default:
        super.setBooleanValue(instance, atomId, flag);
    }

  }

  /**
   * Reached from updateBooleanValue; for id 2003 it calls updateLegacyPreset.
   */
  public void setFlagValue(IndexedValuePresetObject instance, int atomId, boolean flag) {
    assert AssertSupport.check(instance != null);
    assert AssertSupport.check(atomId != 0);

    switch(atomId) {
      case 2003:
        instance.updateLegacyPreset(flag);
        break;

      default:
        super.updateBooleanValue(instance, atomId, flag);
    }

  }

  /**
   * Stream read and write for id 2003 use readLegacyPreset and writeLegacyPreset respectively.
   */
  public void readBooleanAtom(IndexedValuePresetObject instance, int atomId, AtomStream stream) {
    assert AssertSupport.check(instance != null);
    assert AssertSupport.check(atomId != 0);

    switch(atomId) {
      case 2003:
        instance.readLegacyPreset(stream);
        break;

      default:
        super.readBoolean(instance, atomId, stream);
    }

  }

  public void writeBooleanAtom(IndexedValuePresetObject instance, int atomId, AtomStream stream) {
    assert AssertSupport.check(instance != null);
    assert AssertSupport.check(atomId != 0);

    switch(atomId) {
      case 2003:
        instance.writeLegacyPreset(stream);
        break;

      default:
        super.writeBoolean(instance, atomId, stream);
    }

  }

  /**
   * Each generic hook casts to IndexedValuePresetObject and then forwards to the typed switch
   * above, so passing any other object type throws ClassCastException. Example trace: loadInt(obj,
   * 627) calls getInt, which calls obj.getValue().
   */
  @Override
  protected void storeInt(com.drarovan.ramona.core.ModelObject object, int atomId, int value) {
    setInt((IndexedValuePresetObject) object, atomId, value);
  }

  @Override
  public int loadInt(com.drarovan.ramona.core.ModelObject object, int atomId) {
    return getInt((IndexedValuePresetObject) object, atomId);
  }

  @Override
  public void writeInt(com.drarovan.ramona.core.AtomObject object, int atomId, AtomStream stream) {
    writeIntAtom((IndexedValuePresetObject) object, atomId, stream);
  }

  @Override
  public void readInt(com.drarovan.ramona.core.AtomObject object, int atomId, AtomStream stream) {
    readIntAtom((IndexedValuePresetObject) object, atomId, stream);
  }

  @Override
  public void updateIntValue(com.drarovan.ramona.core.AtomObject object, int atomId, int value) {
    setIndexedValue((IndexedValuePresetObject) object, atomId, value);
  }

  @Override
  public void setIntValue(com.drarovan.ramona.core.AtomObject object, int atomId, int value) {
    setIndexedInt((IndexedValuePresetObject) object, atomId, value);
  }

  @Override
  protected void assignInt(com.drarovan.ramona.core.AtomObject object, int atomId, int value) {
    setInt((IndexedValuePresetObject) object, atomId, value);
  }

  @Override
  public int getIntValue(com.drarovan.ramona.core.AtomObject object, int atomId) {
    return getInt((IndexedValuePresetObject) object, atomId);
  }

  @Override
  public void writeBoolean(com.drarovan.ramona.core.AtomObject object, int atomId, AtomStream stream) {
    writeBooleanAtom((IndexedValuePresetObject) object, atomId, stream);
  }

  @Override
  public void readBoolean(com.drarovan.ramona.core.AtomObject object, int atomId, AtomStream stream) {
    readBooleanAtom((IndexedValuePresetObject) object, atomId, stream);
  }

  @Override
  public void updateBooleanValue(com.drarovan.ramona.core.AtomObject object, int atomId, boolean flag) {
    setFlagValue((IndexedValuePresetObject) object, atomId, flag);
  }

  @Override
  public void setBooleanValue(com.drarovan.ramona.core.AtomObject object, int atomId, boolean flag) {
    setIndexedFlag((IndexedValuePresetObject) object, atomId, flag);
  }

  @Override
  protected void assignBoolean(com.drarovan.ramona.core.AtomObject object, int atomId, boolean flag) {
    setFlag((IndexedValuePresetObject) object, atomId, flag);
  }

  @Override
  public boolean getBooleanValue(com.drarovan.ramona.core.AtomObject object, int atomId) {
    return getFlag((IndexedValuePresetObject) object, atomId);
  }

  /**
   * Object creation goes through createPresetObject, so every object this type makes is a new
   * IndexedValuePresetObject.
   */
  @Override
  protected com.drarovan.ramona.core.ModelObject createObject() {
    return createPresetObject();
  }

}
