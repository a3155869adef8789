/*
 * Adds no members of its own to Listener.
 */
package unnamed;

public interface Observer extends Listener {

}
