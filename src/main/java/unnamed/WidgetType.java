package unnamed;

/**
 * Base of the registered widget types. A widget type is also the type of the widget's node, view,
 * element and component; its factories all create the type's object.
 */
public class WidgetType extends Lookup implements NodeType, ViewType, ElementType, ComponentType {

  public static final WidgetType BASE_TYPE = new WidgetType("widget", 3);

  protected WidgetType(String name, int id) {
    super(name, id);
  }

  protected WidgetObject createWidget() {
    return (WidgetObject) createObject();
  }

  protected NodeObject createNode() {
    return createWidget();
  }

}
