/*
 * Creates a wrapper node around a target in this order: attach, initContent, postConstruct, then a
 * consistency assertion when assertions are enabled.
 */
package unnamed;

public class WrappedDevice extends WrapperNode {

  protected WrappedDevice() {
  }

  public static WrappedDevice create(WrapTarget target) {
    WrappedDevice instance = new WrappedDevice();
    instance.init(target);
    instance.postConstruct();

    assert ContractChecks.verify(instance.isConsistent());

    return instance;
  }

  protected final void init(WrapTarget target) {
    super.attach(target);
    this.initContent();
  }

}
