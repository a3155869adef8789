package com.drarovan.flt.document.core.master.device;

import java.util.Set;

/**
 * A binding of a key to a resolved target. Subclasses bind key and target, then call complete.
 */
public abstract class AbstractBinding {

   public enum State {
      OPEN, COMPLETE
   }

   protected String key;
   protected BindingTarget target;
   private State state = State.OPEN;

   protected AbstractBinding() {
   }

   protected void setKey( String key ) {
      this.key = key;
   }

   protected void setTarget( BindingTarget target ) {
      this.target = target;
   }

   public State getState() {
      return state;
   }

   public void complete() {
      state = State.COMPLETE;
   }

   /** Adds what this binding refers to; a plain binding refers to nothing. */
   public void collect( Set set ) {
   }

}
