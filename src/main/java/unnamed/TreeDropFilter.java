/*
 * Callback that decides from a drag's context whether the tree accepts it.
 */
package unnamed;

public interface TreeDropFilter {

   boolean accepts(DragContext dragContext);
}
