package unnamed;

/**
 * A cell with main content and an optional trailing element after it.
 */
public class CellPanel extends MixerElement {

  WidgetNode content;
  WidgetNode trailing;

  public static CellPanel create() {
    return new CellPanel();
  }

  public void setContent(WidgetNode content) {
    this.content = content;
    ((Element) content).setParent(this);
  }

  public void setTrailing(WidgetNode trailing) {
    this.trailing = trailing;
    ((Element) trailing).setParent(this);
  }

}
