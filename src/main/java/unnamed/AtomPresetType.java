package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

/**
 * Base of the atom preset types. BASE_TYPE owns the int atom "index" (id 14); its objects are
 * AtomPresetObjects, whose index the int accessors read and write here.
 */
public abstract class AtomPresetType extends Lookup {

  public static final AtomPresetType BASE_TYPE = new AtomPresetType("atom_preset", 2) {
    @Override
    protected void collectAtoms(List receiver) {
      super.collectAtoms(receiver);
      addAtom(new IntAtom("index", 14, this, null, 0, 0, Integer.MAX_VALUE), receiver);
    }
  };

  protected AtomPresetType(String name, int id) {
    super(name, id);
  }

  @Override
  protected void storeInt(ModelObject object, int atomId, int value) {
    if(atomId == 14) {
      ((AtomPresetObject) object).index = value;
    } else {
      super.storeInt(object, atomId, value);
    }
  }

  @Override
  public int loadInt(ModelObject object, int atomId) {
    return atomId == 14 ? ((AtomPresetObject) object).getIndex() : super.loadInt(object, atomId);
  }

}
