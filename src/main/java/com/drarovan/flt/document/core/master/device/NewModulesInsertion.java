/*
 * An insertion action that keeps dragged modules, a grid, a start cell and a copy flag. On execute
 * it hands the module list to the grid's insertModules, which reports through the callback.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DraggedModules;
import unnamed.InsertionAction;
import unnamed.InsertionTarget;
import unnamed.ResultCallback;

/**
 * Inserts detached modules in a row from a cell.
 */
public class NewModulesInsertion implements InsertionAction
{
   private final DraggedModules modules;
   private final ModuleGrid grid;
   private final int x;
   private final int y;
   private final boolean isCopy;

   public NewModulesInsertion(DraggedModules modules, ModuleGrid grid, int x, int y, InsertionTarget target,
      boolean isCopy)
   {
      this.modules = modules;
      this.grid = grid;
      this.x = x;
      this.y = y;
      this.isCopy = isCopy;
   }

   @Override
   public void execute(ResultCallback callback)
   {
      // Unlike the move and transfer actions, this passes no dragged origin; only the module list,
      // the cell and the flag reach the grid.
      grid.insertModules(modules.getModules(), x, y, isCopy, callback);
   }
}
