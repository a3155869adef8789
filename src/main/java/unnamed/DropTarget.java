package unnamed;

public interface DropTarget {

   /**
    * Shows where a drop at the point would land.
    */
   void dragOver(double x, double y, DragContext dragContext);

   void dragExit();
}
