package unnamed;

public class ComposedDevice extends DeviceNode {

  protected ComposedDevice() {
  }

  /**
   * Order matters: init wires the parent and content, postConstruct runs after that, and
   * consistency is asserted only on the finished object.
   */
  public static ComposedDevice create(ParentNode parent, EditContext presetRef) {
    ComposedDevice instance = new ComposedDevice();
    instance.init(parent, presetRef);
    instance.postConstruct();

    assert ContractChecks.ensure(instance.isConsistent());

    return instance;
  }

  protected final void init(ParentNode parent, EditContext presetRef) {
    // The parent and context must be set before initContent runs.
    super.setUp(parent, presetRef);
    this.initContent();
  }

  @Override
  public DeviceDescriptor getDescriptor() {
    // Every instance reports the default descriptor.
    return DeviceDescriptors.getDefault();
  }

}
