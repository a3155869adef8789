/*
 * A docked element that keeps its edge position, one child content element and an adjustable width
 * property.
 */
package unnamed;

/**
 * A panel of adjustable width docked at one edge.
 */
public class SideDock extends Element {

  final DockPosition position;
  WidgetNode content;
  private final Property<Integer> width = new Property<>();

  private SideDock(DockPosition position) {
    this.position = position;
  }

  public static SideDock create(DockPosition position) {
    return new SideDock(position);
  }

  /**
   * The content must be an Element, because it is cast to become this dock's child; any other
   * WidgetNode throws ClassCastException.
   */
  public void setContent(WidgetNode content) {
    this.content = content;
    ((Element) content).setParent(this);
  }

  public Property<Integer> widthProperty() {
    return width;
  }

}
