package unnamed;

/**
 * An element of the mixer's UI toolkit that takes part in layout (margins, alignment, sizing) and
 * can be disabled or hidden.
 */
public class MixerElement extends Element {

  Margins margins = Margins.zero();
  float alignmentX;
  float alignmentY;
  Sizing widthSizing;
  Sizing heightSizing;
  private final Property<Boolean> enabled = new Property<>(true);
  private final Property<Boolean> visible = new Property<>(true);

  public void setMargins(Margins margins) {
    this.margins = margins;
  }

  public void setAlignmentX(float alignmentX) {
    this.alignmentX = alignmentX;
  }

  public void setAlignmentY(float alignmentY) {
    this.alignmentY = alignmentY;
  }

  public void setWidthSizing(Sizing widthSizing) {
    this.widthSizing = widthSizing;
  }

  public void setHeightSizing(Sizing heightSizing) {
    this.heightSizing = heightSizing;
  }

  public Property<Boolean> enabledProperty() {
    return enabled;
  }

  public Property<Boolean> visibleProperty() {
    return visible;
  }

}
