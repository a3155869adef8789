package unnamed;

/**
 * Base of every node of the UI toolkit, and of the registered widget objects: a node knows the
 * container that holds it.
 */
public class Element implements WidgetNode {

  private Element parent;
  ColorValue background;

  public Element getParent() {
    return parent;
  }

  void setParent(Element parent) {
    this.parent = parent;
  }

  public void setBackground(ColorValue background) {
    this.background = background;
  }

}
