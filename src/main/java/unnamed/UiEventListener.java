package unnamed;

public interface UiEventListener {

   /**
    * Called once per UI step, before painting.
    */
   void onUiUpdate();
}
