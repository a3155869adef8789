package unnamed;

import com.drarovan.base.geom.Side;

/**
 * Shows or hides a side dock; when hidden it collapses towards the given side.
 */
public class CollapsibleDock extends MixerElement {

  final SideDock dock;
  final Side collapseSide;

  private CollapsibleDock(SideDock dock, Side collapseSide) {
    this.dock = dock;
    this.collapseSide = collapseSide;
    dock.setParent(this);
  }

  public static CollapsibleDock create(SideDock dock, Side collapseSide) {
    return new CollapsibleDock(dock, collapseSide);
  }

}
