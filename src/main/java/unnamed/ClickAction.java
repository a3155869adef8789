package unnamed;

/**
 * What a widget does with a click it has taken.
 */
public abstract class ClickAction {

   public abstract void perform(PointerEvent event);
}
