/*
 * An insertion action that stores the dragged modules, an insertion point and a shift. On execute
 * it hands them to the grid of that insertion point, which does the move and reports to the
 * callback.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.clipboard.module.ModuleGridInsertionPoint;

import unnamed.DraggedModules;
import unnamed.InsertionAction;
import unnamed.ResultCallback;

/**
 * Shifts modules within their grid by a delta.
 */
public class ModuleMoveAction implements InsertionAction
{
   private final DraggedModules modules;
   private final ModuleGridInsertionPoint target;
   private final int dx;
   private final int dy;

   public ModuleMoveAction(DraggedModules modules, ModuleGridInsertionPoint target, int dx, int dy)
   {
      this.modules = modules;
      this.target = target;
      this.dx = dx;
      this.dy = dy;
   }

   @Override
   public void execute(ResultCallback callback)
   {
      // dx and dy are a shift from where the modules are now, not a target cell, and the dragged
      // origin must be a GridModule for the cast to succeed.
      target.getGrid().moveModules((GridModule) modules.getOrigin(), modules.getModules(), dx, dy, callback);
   }
}
