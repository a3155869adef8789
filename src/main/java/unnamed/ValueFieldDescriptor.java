/*
 * Adds a value type and default value to the base field description and passes name, id, owner and
 * flags up to FieldDescriptor; both added fields are public and cannot be reassigned after
 * construction.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ModuleType;
import com.drarovan.flt.document.core.master.device.ProcessingStrategyType;
import com.drarovan.ramona.core.ValueObject;

/** A field holding a value of the given value type. */
public class ValueFieldDescriptor extends FieldDescriptor {

  public final ProcessingStrategyType valueType;
  public final ValueObject defaultValue;

  public ValueFieldDescriptor(String name, int id, ModuleType owner, ProcessingStrategyType valueType,
      ValueObject defaultValue, int flags) {
    super(name, id, owner, flags);
    this.valueType = valueType;
    this.defaultValue = defaultValue;
  }

}
