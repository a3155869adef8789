package unnamed;

/**
 * Keys of the actions a tree registers.
 */
public enum TreeActions {
   MAIN, TOGGLE_SELECTED, TOGGLE_PARENT, TOGGLE_CURRENT
}
