package unnamed;

import com.drarovan.flt.document.core.iface.ChannelDocument;

/**
 * Base of a mixer channel's sections. A subclass's create() runs initSection(), attaches the
 * channel document, builds its widgets and sets the root, then calls postConstruct().
 */
public class MixerSection {

  private MixerTheme theme;
  private ChannelDocument document;
  WidgetNode root;
  private boolean constructed;

  protected MixerSection() {
  }

  protected void initSection() {
    theme = MixerTheme.getDefault();
  }

  protected void setDocument(ChannelDocument document) {
    this.document = document;
  }

  protected void setRoot(WidgetNode root) {
    this.root = root;
  }

  protected void postConstruct() {
    constructed = true;
  }

  public boolean isConsistent() {
    return constructed && theme != null && document != null && root != null;
  }

  protected MixerTheme getTheme() {
    return theme;
  }

  protected MixerTheme.Colors getSectionColors() {
    return theme.getSectionColors();
  }

  /**
   * Makes target take the source's value now, then keeps the two at one value both ways.
   */
  protected <T> void bind(Property<T> target, Property<T> source) {
    target.bindTo(source);
    source.bindTo(target);
  }

}
