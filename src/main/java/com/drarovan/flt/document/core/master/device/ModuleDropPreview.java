/*
 * Holds, for a grid preview, the module being dropped and the module it lands on. The grid goes to
 * the superclass, and the getters return both modules unchanged.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * Shows a module dropped on another.
 */
public class ModuleDropPreview extends GridPreview
{
   private final GridModule target;
   private final GridModule module;

   public ModuleDropPreview(ModuleGrid grid, GridModule target, GridModule module)
   {
      super(grid);
      this.target = target;
      this.module = module;
   }

   public GridModule getModule()
   {
      return module;
   }

   public GridModule getTarget()
   {
      return target;
   }
}
