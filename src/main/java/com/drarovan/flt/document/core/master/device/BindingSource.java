package com.drarovan.flt.document.core.master.device;

/** What a binding is built from: a key and a reference to its target, resolved when binding. */
public class BindingSource {

   private final String key;
   private final BindingReference target;

   public BindingSource( String key, BindingReference target ) {
      this.key = key;
      this.target = target;
   }

   public String getKey() {
      return key;
   }

   public BindingReference getTarget() {
      return target;
   }

}
