/*
 * Describes a list-valued field of a module type. Besides the base field data, it records a stamp,
 * a reference strength, and the element's name, id and type, all fixed at construction.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ModuleType;

/** A field holding a list of elements. */
public class ListFieldDescriptor extends FieldDescriptor {

  public final Stamp stamp;
  public final ReferenceStrength strength;
  public final String elementName;
  public final int elementId;
  public final Object elementType;

  public ListFieldDescriptor(String name, int id, ModuleType owner, Stamp stamp, ReferenceStrength strength,
      String elementName, int elementId, Object elementType, int flags) {
    super(name, id, owner, flags);
    this.stamp = stamp;
    this.strength = strength;
    this.elementName = elementName;
    this.elementId = elementId;
    this.elementType = elementType;
  }

}
