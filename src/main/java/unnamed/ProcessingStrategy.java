package unnamed;

import com.drarovan.ramona.core.ValueObject;

/** How a device processes its components; the values come from ProcessingStrategyType. */
public class ProcessingStrategy implements ValueObject {
}
