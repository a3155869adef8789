package com.drarovan.flt.document.core.master.device;

import unnamed.ResultCallback;

/**
 * Base of the grid's load callbacks: errors go on to the caller's callback, which may be null.
 */
public abstract class ForwardingCallback implements ResultCallback
{
   protected final ResultCallback callback;

   protected ForwardingCallback(ResultCallback callback)
   {
      this.callback = callback;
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
