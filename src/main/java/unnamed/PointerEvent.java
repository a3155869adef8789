/*
 * An immutable pointer event holding coordinates and whether Control and Shift were held;
 * PopupAction passes it to its action.
 */
package unnamed;

public class PointerEvent {

   private final double x;
   private final double y;
   private final boolean controlDown;
   private final boolean shiftDown;

   /**
    * The arguments are x, then y, then the Control flag before the Shift flag.
    */
   public PointerEvent(double x, double y, boolean controlDown, boolean shiftDown) {
      this.x = x;
      this.y = y;
      this.controlDown = controlDown;
      this.shiftDown = shiftDown;
   }

   public double getX() {
      return x;
   }

   public double getY() {
      return y;
   }

   public boolean isControlDown() {
      return controlDown;
   }

   public boolean isShiftDown() {
      return shiftDown;
   }
}
