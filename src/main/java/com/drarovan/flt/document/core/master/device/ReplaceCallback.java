package com.drarovan.flt.document.core.master.device;

import unnamed.ResultCallback;

/**
 * Ends a module replacement: overlaps around the new module are resolved and the callback, which
 * may be null, gets the new module.
 */
public class ReplaceCallback extends ForwardingCallback
{
   private final ModuleGrid grid;
   private final GridModule target;

   public ReplaceCallback(ModuleGrid grid, ResultCallback callback, GridModule target)
   {
      super(callback);
      this.grid = grid;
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
}
