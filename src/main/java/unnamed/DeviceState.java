package unnamed;

import com.drarovan.ramona.core.ValueObject;

/** The state value of a device. */
public class DeviceState implements ValueObject {
}
