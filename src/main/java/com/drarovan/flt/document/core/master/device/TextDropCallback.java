package com.drarovan.flt.document.core.master.device;

import unnamed.NamedItem;
import unnamed.PasteResult;
import unnamed.ResultCallback;

/**
 * Inserts the module of dropped text after the drop target. Errors go to the callback, which may
 * be null.
 */
public class TextDropCallback implements ResultCallback
{
   private final ModuleGrid grid;
   private final ResultCallback callback;
   private final NamedItem target;

   public TextDropCallback(ModuleGrid grid, ResultCallback callback, NamedItem target)
   {
      this.grid = grid;
      this.callback = callback;
      this.target = target;
   }

   @Override
   public void onSuccess(Object result)
   {
      final PasteResult pasted = (PasteResult) result;
      if (!pasted.isFailed())
      {
         grid.insertModuleAfter((GridModule) target, (GridModule) pasted.getModules().get(0));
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
