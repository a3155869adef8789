package unnamed;

/** A device node that wraps a target instead of hanging under a parent. */
public class WrapperNode extends DeviceNode {

  protected WrapTarget target;

  protected void attach(WrapTarget target) {
    this.target = target;
  }

  @Override
  public boolean isConsistent() {
    return super.isConsistent() && target != null;
  }

}
