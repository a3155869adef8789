package unnamed;

/**
 * The state of a drag in progress, handed to the widgets it passes over.
 */
public class DragContext {
}
