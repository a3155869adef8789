package unnamed;

import com.drarovan.flt.document.core.master.device.ModuleType;

/** A field holding a double; minimum and maximum are null when unbounded. */
public class DoubleFieldDescriptor extends FieldDescriptor {

  public final double defaultValue;
  public final Object minimum;
  public final Object maximum;

  public DoubleFieldDescriptor(String name, int id, ModuleType owner, double defaultValue, int flags,
      Object minimum, Object maximum) {
    super(name, id, owner, flags);
    this.defaultValue = defaultValue;
    this.minimum = minimum;
    this.maximum = maximum;
  }

}
