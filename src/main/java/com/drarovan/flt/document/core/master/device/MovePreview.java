/*
 * Holds, for a grid preview, a shift and the modules a move would apply it to. The values are
 * stored as given and read back by the getters.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * Shows modules shifted within their grid.
 */
public class MovePreview extends GridPreview
{
   private final int offsetX;
   private final int offsetY;
   private final Collection<GridItem> modules;

   public MovePreview(ModuleGrid grid, int offsetX, int offsetY, GridModule current, Collection<GridItem> modules)
   {
      super(grid);
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      // Kept by reference, so later changes the caller makes to the collection show in getModules.
      this.modules = modules;
   }

   public int getOffsetX()
   {
      return offsetX;
   }

   public int getOffsetY()
   {
      return offsetY;
   }

   public Collection<GridItem> getModules()
   {
      return modules;
   }
}
