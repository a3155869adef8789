package com.drarovan.flt.document.core.master.device;

import unnamed.ResultCallback;

/**
 * Ends a module replacement: overlaps around the new module are resolved and the callback, which
 * may be null, gets the new module.
 */
public class ReplaceCallback implements ResultCallback
{
   private final ModuleGrid grid;
   private final ResultCallback callback;
   private final GridModule target;

   public ReplaceCallback(ModuleGrid grid, ResultCallback callback, GridModule target)
   {
      this.grid = grid;
      this.callback = callback;
      this.target = target;
   }

   @Override
   public void onSuccess(Object result)
   {
      grid.resizeModule(target);
      if (callback != null)
      {
         callback.onSuccess(target);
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
