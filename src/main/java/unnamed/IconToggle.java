/*
 * A mixer element holding an icon name, a style, a tooltip and a selected flag. A toggle from
 * create starts unselected, with its other settings null until their setters run.
 */
package unnamed;

/**
 * A button showing an icon that stays selected or unselected.
 */
public class IconToggle extends MixerElement {

  String icon;
  Style style;
  String tooltip;
  private final Property<Boolean> selected = new Property<>(false);

  public static IconToggle create() {
    return new IconToggle();
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setStyle(Style style) {
    this.style = style;
  }

  public void setTooltip(String tooltip) {
    this.tooltip = tooltip;
  }

  public Property<Boolean> selectedProperty() {
    return selected;
  }

}
