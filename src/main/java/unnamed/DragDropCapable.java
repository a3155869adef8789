package unnamed;

/**
 * A widget that can start drags and take drops.
 */
public interface DragDropCapable {

   DropTarget createDropTarget(double pointerX, double pointerY, DragContext dragContext);

   DragSource createDragSource(double x, double y, DragContext dragContext);
}
