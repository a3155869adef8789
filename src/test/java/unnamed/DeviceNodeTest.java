/*
 * Checks the create factories of ComposedDevice and WrappedDevice. They store the given parent,
 * context or target, complete content initialisation and leave the device consistent. A composed
 * device takes the default descriptor. Wrapping null fails the consistency check with an
 * AssertionError.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DeviceNodeTest {

  @Test
  void createdDevicesAreAttachedAndConsistent() {
    ParentNode parent = new ParentNode() {};
    EditContext context = new EditContext();
    ComposedDevice composed = ComposedDevice.create(parent, context);
    assertSame(parent, composed.parent);
    assertSame(context, composed.context);
    assertTrue(composed.contentInitialized && composed.isConsistent());
    assertSame(DeviceDescriptors.getDefault(), composed.getDescriptor());

    WrapTarget target = new WrapTarget() {};
    WrappedDevice wrapped = WrappedDevice.create(target);
    assertSame(target, wrapped.target);
    assertTrue(wrapped.contentInitialized && wrapped.isConsistent());
  }

  @Test
  void wrappingNothingFailsTheConsistencyCheck() {
    assertThrows(AssertionError.class, () -> WrappedDevice.create(null));
  }

}
