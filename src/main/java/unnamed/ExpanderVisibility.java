/*
 * When a tree row's expander is shown; VISIBLE_WHEN_NEEDED is the only choice.
 */
package unnamed;

public enum ExpanderVisibility {
   VISIBLE_WHEN_NEEDED
}
