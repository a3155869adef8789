package unnamed;

import com.drarovan.ramona.core.ListElement;

/** An element of a device's link list. */
public class DeviceLink implements ListElement, LinkElement {
}
