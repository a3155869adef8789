package unnamed;

import com.drarovan.ramona.core.AtomObject;
import com.drarovan.ramona.core.ModelObject;

/**
 * A StringPathPreset object: the path's parts (atom 10279), stored as given.
 */
public class StringPath implements ModelObject, AtomObject {

  String[] parts;

  public String[] getParts() {
    return parts;
  }

}
