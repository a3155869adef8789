package unnamed;

import com.drarovan.ramona.core.ListElement;

/** An element of a device's reference list. */
public class DeviceReference implements ListElement, ReferenceElement {
}
