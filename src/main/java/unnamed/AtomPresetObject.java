package unnamed;

import com.drarovan.ramona.core.AtomObject;
import com.drarovan.ramona.core.ModelObject;

/**
 * An object of an atom preset type: it carries the preset's index (atom 14).
 */
public class AtomPresetObject implements ModelObject, AtomObject {

  int index;

  public int getIndex() {
    return index;
  }

}
