/*
 * Holds what a drag preview of an insertion shows on a grid: the grid, through GridPreview, the
 * cell where the row of modules starts, and the modules themselves.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * Shows detached modules inserted in a row from a cell.
 */
public class InsertPreview extends GridPreview
{
   private final int x;
   private final int y;
   private final Collection<GridItem> modules;

   public InsertPreview(ModuleGrid grid, int x, int y, Collection<GridItem> modules)
   {
      super(grid);
      this.x = x;
      this.y = y;
      // The collection is stored as given, so later changes to it show through getModules.
      this.modules = modules;
   }

   public int getX()
   {
      return x;
   }

   public int getY()
   {
      return y;
   }

   public Collection<GridItem> getModules()
   {
      return modules;
   }
}
