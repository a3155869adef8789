/*
 * Holds, for a grid preview, the paths of the module files to be inserted and the target cell.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * Shows module files inserted at a cell.
 */
public class PathInsertPreview extends GridPreview
{
   private final String[] paths;
   private final int x;
   private final int y;

   public PathInsertPreview(ModuleGrid grid, String[] paths, int x, int y)
   {
      super(grid);
      // The array is kept by reference, and getPaths returns that same array, so a change to it on
      // either side shows in the preview.
      this.paths = paths;
      this.x = x;
      this.y = y;
   }

   public String[] getPaths()
   {
      return paths;
   }

   public int getX()
   {
      return x;
   }

   public int getY()
   {
      return y;
   }
}
