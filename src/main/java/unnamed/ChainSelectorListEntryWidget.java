package unnamed;

/**
 * The widget of ChainSelectorListEntry; AbstractDevice supplies its type and copies.
 */
public class ChainSelectorListEntryWidget extends AbstractDevice {

  public ChainSelectorListEntryWidget() {
  }

}
