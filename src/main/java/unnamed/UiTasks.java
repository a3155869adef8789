package unnamed;

public final class UiTasks {

   private UiTasks() {
   }

   /**
    * Runs the first task now and the second in the next UI step.
    */
   public static void runThen(Runnable first, Runnable then) {
      first.run();
      UiContext.get().runLater(then);
   }
}
