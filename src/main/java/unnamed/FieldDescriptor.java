package unnamed;

import com.drarovan.flt.document.core.master.device.ModuleType;

/**
 * Describes a field of a module type: its name, its id (the key of the type's accessors), the
 * type that owns it and its flags.
 */
public abstract class FieldDescriptor {

  public final String name;
  public final int id;
  public final ModuleType owner;
  public final int flags;

  protected FieldDescriptor(String name, int id, ModuleType owner, int flags) {
    this.name = name;
    this.id = id;
    this.owner = owner;
    this.flags = flags;
  }

}
