package unnamed;

/**
 * A widget that lays out other widgets.
 */
public interface WidgetParent {
}
