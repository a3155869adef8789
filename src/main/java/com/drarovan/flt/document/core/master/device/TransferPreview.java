/*
 * Holds the data for a preview of modules from sourceGrid placed at cell x, y on grid. The values
 * are fixed at construction and only read back through the getters.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * Shows modules of another grid moved or copied to a cell.
 */
public class TransferPreview extends GridPreview
{
   private final int x;
   private final int y;
   private final ModuleGrid sourceGrid;
   private final Collection<GridItem> modules;

   public TransferPreview(ModuleGrid grid, int x, int y, ModuleGrid sourceGrid, GridModule current,
      Collection<GridItem> modules)
   {
      super(grid);
      this.x = x;
      this.y = y;
      this.sourceGrid = sourceGrid;
      // The collection is kept by reference, so later changes by the caller show through
      // getModules.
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

   public ModuleGrid getSourceGrid()
   {
      return sourceGrid;
   }
}
