package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The UI toolkit's shared state: repaint requests, tasks for the next step, listeners told at each
 * step, and the default labels of items.
 */
public class UiContext {

   private static final UiContext INSTANCE = new UiContext();

   private final List<UiEventListener> listeners = new ArrayList<>();
   private final List<Runnable> nextStep = new ArrayList<>();
   boolean repaintRequested;

   public static UiContext get() {
      return INSTANCE;
   }

   public void requestRepaint() {
      repaintRequested = true;
   }

   /**
    * An item's default label is its text.
    */
   public DisplayText getLabel(Object item) {
      return new PlainText(String.valueOf(item));
   }

   public void addListener(UiEventListener listener) {
      listeners.add(listener);
   }

   public void removeListener(UiEventListener listener) {
      listeners.remove(listener);
   }

   /**
    * Places a widget in the UI: it and its children are told they are attached.
    */
   public void attach(Widget widget) {
      widget.onAttached();
      widget.children.forEach(this::attach);
   }

   /**
    * Takes a widget out of the UI: its children, then the widget, are told they are detached.
    */
   public void detach(Widget widget) {
      widget.children.forEach(this::detach);
      widget.onDetached();
   }

   void runLater(Runnable task) {
      nextStep.add(task);
   }

   /**
    * One UI step: the tasks queued for it run, then the listeners bring their widgets up to date
    * for painting.
    */
   public void runStep() {
      List<Runnable> tasks = new ArrayList<>(nextStep);
      nextStep.clear();
      for (Runnable task : tasks) {
         task.run();
      }
      for (UiEventListener listener : new ArrayList<>(listeners)) {
         listener.onUiUpdate();
      }
   }
}
