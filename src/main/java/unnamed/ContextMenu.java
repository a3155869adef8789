package unnamed;

/**
 * A context menu being built; handlers add their items to it.
 */
public class ContextMenu {
}
