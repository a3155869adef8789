package unnamed;

import com.drarovan.ramona.core.ValueObject;

/** The settings value of a device. */
public class DeviceSettings implements ValueObject {
}
