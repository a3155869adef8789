package unnamed;

/**
 * Tells a widget that the layout around it changed.
 */
public class LayoutChange {
}
