package unnamed;

import com.drarovan.ramona.core.AtomObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the registered widget objects: an element that is also a model object, node, view and
 * component, with its type under each of these names and a copy as each.
 */
public abstract class WidgetObject extends Element implements ModelObject, AtomObject, NodeObject, ViewObject,
    ComponentObject {

  /**
   * The base widget has no invariants of its own.
   */
  public void verifyInvariants() throws InvariantFailedException {
  }

  public abstract WidgetType getWidgetType();

  public abstract Lookup getLookup();

  public abstract NodeType getNodeType();

  public abstract ViewType getViewType();

  public abstract ElementType getElementType();

  public abstract ComponentType getComponentType();

  public abstract Anchor getAnchor();

  public abstract WidgetObject copyWidget();

  public abstract AtomObject copyAtomObject();

  public abstract NodeObject copyNode();

  public abstract ViewObject copyView();

  public abstract Element copyElement();

  public abstract ComponentObject copyComponent();

  public abstract ModelObject copyModelObject();

  @Override
  public abstract Object clone();

}
