package unnamed;

/**
 * The platform-side counterpart of a widget.
 */
public interface WidgetPeer {
}
