package unnamed;

/**
 * Document of a channel's sends section.
 */
public class SendsSection {

  private final Property<Boolean> enabled = new Property<>(true);
  private final Property<Integer> meterWidth = new Property<>();
  private final Property<Boolean> showSendAmounts = new Property<>(false);

  public Property<Boolean> isEnabled() {
    return enabled;
  }

  public Property<Integer> getMeterWidth() {
    return meterWidth;
  }

  /**
   * Whether the send meters are shown beside the sends title.
   */
  public Property<Boolean> showSendAmounts() {
    return showSendAmounts;
  }

}
