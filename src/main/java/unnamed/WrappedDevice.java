package unnamed;

public class WrappedDevice extends WrapperNode {

  protected WrappedDevice() {
  }

  /**
   * postConstruct runs only after attach and initContent are done.
   */
  public static WrappedDevice create(WrapTarget parent) {
    WrappedDevice instance = new WrappedDevice();
    instance.init(parent);
    instance.postConstruct();

    assert ContractChecks.verify(instance.isConsistent());

    return instance;
  }

  protected final void init(WrapTarget parent) {
    super.attach(parent);
    this.initContent();
  }

}
