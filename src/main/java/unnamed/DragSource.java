package unnamed;

/**
 * What a drag carries from its source widget.
 */
public interface DragSource {
}
