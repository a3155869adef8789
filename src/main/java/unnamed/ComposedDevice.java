/*
 * Builds a device node through create in this order: construction, init, postConstruct, then a
 * consistency assertion that runs only with assertions enabled.
 */
package unnamed;

public class ComposedDevice extends DeviceNode {

  protected ComposedDevice() {
  }

  public static ComposedDevice create(ParentNode parent, EditContext context) {
    ComposedDevice instance = new ComposedDevice();
    instance.init(parent, context);
    instance.postConstruct();

    assert ContractChecks.ensure(instance.isConsistent());

    return instance;
  }

  protected final void init(ParentNode parent, EditContext context) {
    super.setUp(parent, context);
    this.initContent();
  }

  /**
   * Every instance reports the shared default descriptor, whatever its parent or context.
   */
  @Override
  public DeviceDescriptor getDescriptor() {
    return DeviceDescriptors.getDefault();
  }

}
