/*
 * Decides, for each tree path, how that row's expander is shown.
 */
package unnamed;

public interface ExpanderVisibilityProvider {

   ExpanderVisibility getVisibility(TreePath path);
}
