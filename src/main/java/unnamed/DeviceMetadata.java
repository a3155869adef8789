package unnamed;

import com.drarovan.ramona.core.ValueObject;

/** The metadata value of a device. */
public class DeviceMetadata implements ValueObject {
}
