package unnamed;

/**
 * Base of device nodes, built in steps: set up under a parent, content initialised, then
 * postConstruct. The node is consistent once all steps ran. The device package's DeviceNode
 * extends this one.
 */
public abstract class DeviceNode {

  protected ParentNode parent;
  protected EditContext context;
  protected boolean contentInitialized;
  private boolean constructed;

  protected DeviceNode() {
  }

  protected void setUp(ParentNode parent, EditContext context) {
    this.parent = parent;
    this.context = context;
  }

  /** Builds the node's content; subclasses with content of their own extend it. */
  protected void initContent() {
    contentInitialized = true;
  }

  protected void postConstruct() {
    constructed = true;
  }

  public boolean isConsistent() {
    return contentInitialized && constructed;
  }

  /** A plain node has no descriptor; device kinds name theirs. */
  public DeviceDescriptor getDescriptor() {
    return null;
  }

}
