package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * Shows modules being selected, from the current one.
 */
public class SelectionPreview extends GridPreview
{
   private final GridModule current;
   private final Collection<GridItem> modules;
   private final boolean extending;

   public SelectionPreview(ModuleGrid grid, GridModule current, Collection<GridItem> modules, boolean extending)
   {
      super(grid);
      this.current = current;
      this.modules = modules;
      this.extending = extending;
   }

   public GridModule getCurrent()
   {
      return current;
   }

   /**
    * True when the selection adds to the existing one.
    */
   public boolean isExtending()
   {
      return extending;
   }

   public Collection<GridItem> getModules()
   {
      return modules;
   }
}
