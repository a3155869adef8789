package com.drarovan.flt.document.core.master.device;

import unnamed.ResultCallback;

/**
 * The callback of a text paste: an error tells that the text held no module.
 */
public class TextPasteCallback implements ResultCallback
{
   private final ResultCallback callback;

   public TextPasteCallback(ModuleGrid grid, ResultCallback callback)
   {
      this.callback = callback;
   }

   @Override
   public void onSuccess(Object result)
   {
      if (callback != null)
      {
         callback.onSuccess(result);
      }
   }

   @Override
   public void onError(String message)
   {
      if (callback != null)
      {
         callback.onError("The text holds no module: " + message);
      }
   }

   @Override
   public void onError(Exception error)
   {
      onError(error.getMessage());
   }
}
