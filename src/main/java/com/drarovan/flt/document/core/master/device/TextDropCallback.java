/*
 * A result callback that, once a text load succeeds, puts the first loaded module right after the
 * drop target in the grid. A failed load leaves the grid unchanged.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.NamedItem;
import unnamed.PasteResult;
import unnamed.ResultCallback;

/**
 * Inserts the module of dropped text after the drop target.
 */
public class TextDropCallback extends ForwardingCallback
{
   private final ModuleGrid grid;
   private final NamedItem target;

   public TextDropCallback(ModuleGrid grid, ResultCallback callback, NamedItem target)
   {
      super(callback);
      this.grid = grid;
      this.target = target;
   }

   @Override
   public void onSuccess(Object result)
   {
      final PasteResult pasted = (PasteResult) result;
      if (!pasted.isFailed())
      {
         // Only element 0 is inserted, so text that yields several modules adds just the first.
         // Both the target and that module must be GridModule instances.
         grid.insertModuleAfter((GridModule) target, (GridModule) pasted.getModules().get(0));
      }
   }
}
