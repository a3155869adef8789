/*
 * An element that keeps its children in a list in add order, with a direction fixed at creation
 * and a spacing that can change later.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out in a row or a column, in add order.
 */
public class StackPanel extends Element {

  final boolean vertical;
  int spacing;
  final List<Element> children = new ArrayList<>();

  private StackPanel(boolean vertical, int spacing) {
    this.vertical = vertical;
    this.spacing = spacing;
  }

  /**
   * A vertical panel starts with zero spacing; setSpacing can change it afterwards.
   */
  public static StackPanel vertical() {
    return new StackPanel(true, 0);
  }

  public static StackPanel horizontal(int spacing) {
    return new StackPanel(false, spacing);
  }

  public void setSpacing(int spacing) {
    this.spacing = spacing;
  }

  /**
   * The child's parent is set to this panel; remove sets it back to null.
   */
  public void add(Element child) {
    children.add(child);
    child.setParent(this);
  }

  public void remove(Element child) {
    children.remove(child);
    child.setParent(null);
  }

}
