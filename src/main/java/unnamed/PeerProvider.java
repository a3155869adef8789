/*
 * Supplies a new peer used to render a row.
 */
package unnamed;

public interface PeerProvider {

   WidgetPeer createRowRenderer();
}
