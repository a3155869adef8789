package unnamed;

/**
 * Clips its content to its own bounds instead of growing with it.
 */
public class ClipBox extends Element {

  final Element content;
  final boolean clipX;
  final boolean clipY;

  private ClipBox(Element content, boolean clipX, boolean clipY) {
    this.content = content;
    this.clipX = clipX;
    this.clipY = clipY;
    content.setParent(this);
  }

  public static ClipBox wrap(Element content, boolean clipX, boolean clipY) {
    return new ClipBox(content, clipX, clipY);
  }

}
