/*
 * A popup menu entry that pairs a label with an action; perform() runs that action on the
 * triggering pointer event.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * An entry of a popup menu.
 */
public class PopupAction {

   final String label;
   private final Consumer<PointerEvent> action;

   public PopupAction(String label, Consumer<PointerEvent> action) {
      this.label = label;
      this.action = action;
   }

   public void perform(PointerEvent event) {
      action.accept(event);
   }
}
