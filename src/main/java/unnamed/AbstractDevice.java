/*
 * Supplies one shared type singleton and one copying routine to every type-lookup and copy hook a
 * widget implements. Each type getter, getLookup and getAnchor return
 * ChainSelectorListEntry.INSTANCE. Each copy method and clone go through toDeviceView, so changing
 * either of those two methods changes all of them at once.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCopier;

public abstract class AbstractDevice extends WidgetObject implements EntryWidget {

  protected AbstractDevice() {
  }

  /**
   * Copies this object with a new ObjectCopier. The cast requires the runtime object to be a
   * ChainSelectorListEntryWidget; otherwise a ClassCastException is thrown before any copying
   * starts.
   */
  public ChainSelectorListEntryWidget toDeviceView() {
    return (ChainSelectorListEntryWidget)(new ObjectCopier()).copy((ChainSelectorListEntryWidget)this);
  }

  public ChainSelectorListEntry getSelectorInstance() {
    return ChainSelectorListEntry.INSTANCE;
  }

  /**
   * Final and empty, so subclasses cannot add init-time work through this hook.
   */
  protected final void onInit() {
  }

  @Override
  public void verifyInvariants() throws InvariantFailedException {
    super.verifyInvariants();
  }

  @Override
  public WidgetType getWidgetType() {
    return this.getSelectorInstance();
  }

  @Override
  public WidgetObject copyWidget() {
    return this.toDeviceView();
  }

  @Override
  public Lookup getLookup() {
    return this.getSelectorInstance();
  }

  @Override
  public com.drarovan.ramona.core.AtomObject copyAtomObject() {
    return this.toDeviceView();
  }

  @Override
  public NodeType getNodeType() {
    return this.getSelectorInstance();
  }

  @Override
  public NodeObject copyNode() {
    return this.toDeviceView();
  }

  @Override
  public ViewType getViewType() {
    return this.getSelectorInstance();
  }

  @Override
  public ViewObject copyView() {
    return this.toDeviceView();
  }

  @Override
  public ElementType getElementType() {
    return this.getSelectorInstance();
  }

  @Override
  public Element copyElement() {
    return this.toDeviceView();
  }

  @Override
  public ComponentType getComponentType() {
    return this.getSelectorInstance();
  }

  @Override
  public ComponentObject copyComponent() {
    return this.toDeviceView();
  }

  @Override
  public com.drarovan.ramona.core.ModelObject copyModelObject() {
    return this.toDeviceView();
  }

  @Override
  public Anchor getAnchor() {
    return this.getSelectorInstance();
  }

  /**
   * Returns a copy from toDeviceView rather than Object.clone, so no CloneNotSupportedException
   * path applies here.
   */
  @Override
  public Object clone() {
    return this.toDeviceView();
  }

}
