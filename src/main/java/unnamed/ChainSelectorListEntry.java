/*
 * Describes the widget type registered as chain_selector_list_entry_widget with id 2763, as one
 * shared instance whose parent is WidgetType.BASE_TYPE. Its widget, node and object factory hooks
 * each build a fresh ChainSelectorListEntryWidget through createDevice.
 */
package unnamed;

import java.util.List;

public class ChainSelectorListEntry extends WidgetType {

  /**
   * The private constructor keeps this the only instance.
   */
  public static final ChainSelectorListEntry INSTANCE = new ChainSelectorListEntry();

  private ChainSelectorListEntry() {
    super("chain_selector_list_entry_widget", 2763);
  }

  @Override
  public void initSuperType() {
    setSuperType(WidgetType.BASE_TYPE);
  }

  @Override
  protected void collectAtoms(List receiver) {
    super.collectAtoms(receiver);
  }

  @Override
  public void finishSetup() {
    super.finishSetup();
  }

  @Override
  public Class getInstanceClass() {
    return ChainSelectorListEntryWidget.class;
  }

  protected ChainSelectorListEntryWidget createDevice() {
    return new ChainSelectorListEntryWidget();
  }

  @Override
  public String getCategory() {
    return "core/device";
  }

  @Override
  protected WidgetObject createWidget() {
    return this.createDevice();
  }

  @Override
  protected NodeObject createNode() {
    return this.createDevice();
  }

  @Override
  protected com.drarovan.ramona.core.ModelObject createObject() {
    return this.createDevice();
  }

}
