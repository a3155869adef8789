package unnamed;

import com.drarovan.ramona.core.ListElement;

/** An element of a device's member list. */
public class DeviceMember implements ListElement, MemberElement {
}
