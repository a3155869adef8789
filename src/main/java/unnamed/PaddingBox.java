/*
 * Wraps one element with fixed padding and makes itself that element's parent at construction; the
 * fill flags start false and are set afterwards.
 */
package unnamed;

/**
 * Holds one element with padding around it.
 */
public class PaddingBox extends MixerElement {

  final Element content;
  final Margins padding;
  boolean fillWidth;
  boolean fillHeight;

  private PaddingBox(Element content, Margins padding) {
    this.content = content;
    this.padding = padding;
    content.setParent(this);
  }

  /**
   * The arguments run top, left, bottom, right, the same order the Margins constructor takes.
   */
  public static PaddingBox create(Element content, int top, int left, int bottom, int right) {
    return new PaddingBox(content, new Margins(top, left, bottom, right));
  }

  /**
   * Uses the same value on all four sides; for example, 8 gives top, left, bottom and right all 8.
   */
  public static PaddingBox createUniform(Element content, int padding) {
    return create(content, padding, padding, padding, padding);
  }

  public void setFillWidth(boolean fillWidth) {
    this.fillWidth = fillWidth;
  }

  public void setFillHeight(boolean fillHeight) {
    this.fillHeight = fillHeight;
  }

}
