/*
 * An insertion action that holds dragged modules, a target grid and cell, the source grid and a
 * copy flag. On execute it passes all of them to the target grid's undoable transfer, which
 * reports through the callback.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DraggedModules;
import unnamed.InsertionAction;
import unnamed.InsertionTarget;
import unnamed.ResultCallback;

/**
 * Moves or copies modules from a source grid so that their origin lands on a cell of the grid.
 */
public class ModuleTransferAction implements InsertionAction
{
   private final DraggedModules modules;
   private final ModuleGrid grid;
   private final int x;
   private final int y;
   private final ModuleGrid sourceGrid;
   private final boolean isCopy;

   public ModuleTransferAction(DraggedModules modules, ModuleGrid grid, int x, int y, InsertionTarget target,
      ModuleGrid sourceGrid, boolean isCopy)
   {
      this.modules = modules;
      this.grid = grid;
      this.x = x;
      this.y = y;
      this.sourceGrid = sourceGrid;
      this.isCopy = isCopy;
   }

   @Override
   public void execute(ResultCallback callback)
   {
      // isCopy chooses between copying and moving, and the cast requires the dragged origin to be
      // a GridModule.
      grid.transferModulesWithUndo(sourceGrid, (GridModule) modules.getOrigin(), modules.getModules(), x, y, isCopy,
         callback);
   }
}
