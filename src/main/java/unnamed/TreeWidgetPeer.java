/*
 * Links a platform-side peer to the one tree it was built for.
 */
package unnamed;

class TreeWidgetPeer implements WidgetPeer {

   final TreeWidget tree;

   TreeWidgetPeer(TreeWidget tree) {
      this.tree = tree;
   }
}
