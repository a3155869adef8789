package com.drarovan.flt.document.core.master.device;

import unnamed.PasteResult;
import unnamed.ResultCallback;

/**
 * Hands loaded modules to a paste handler.
 */
public class PasteCallback extends ForwardingCallback
{
   private final PasteHandler handler;

   public PasteCallback(ModuleGrid grid, ResultCallback callback, PasteHandler handler)
   {
      super(callback);
      this.handler = handler;
   }

   /**
    * The handler gets only a load that gave modules.
    */
   @Override
   public void onSuccess(Object result)
   {
      final PasteResult pasted = (PasteResult) result;
      if (!pasted.isFailed())
      {
         handler.onPaste(pasted);
      }
   }
}
