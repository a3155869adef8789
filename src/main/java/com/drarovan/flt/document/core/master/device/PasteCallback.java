package com.drarovan.flt.document.core.master.device;

import unnamed.PasteResult;
import unnamed.ResultCallback;

/**
 * Hands loaded modules to a paste handler. Errors go to the callback, which may be null.
 */
public class PasteCallback implements ResultCallback
{
   private final ResultCallback callback;
   private final PasteHandler handler;

   public PasteCallback(ModuleGrid grid, ResultCallback callback, PasteHandler handler)
   {
      this.callback = callback;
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

   @Override
   public void onError(String message)
   {
      if (callback != null)
      {
         callback.onError(message);
      }
   }

   @Override
   public void onError(Exception error)
   {
      if (callback != null)
      {
         callback.onError(error);
      }
   }
}
