package com.drarovan.flt.document.core.master.device;

import unnamed.DragPreview;

/**
 * A drag preview shown on a grid.
 */
public abstract class GridPreview implements DragPreview
{
   private final ModuleGrid grid;

   protected GridPreview(ModuleGrid grid)
   {
      this.grid = grid;
   }

   public ModuleGrid getGrid()
   {
      return grid;
   }
}
