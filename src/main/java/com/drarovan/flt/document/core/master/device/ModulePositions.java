package com.drarovan.flt.document.core.master.device;

public final class ModulePositions
{
   private ModulePositions()
   {
   }

   /**
    * Moves the module to (x, y) and returns it.
    */
   public static GridModule withPosition(GridModule module, int x, int y)
   {
      module.setX(x);
      module.setY(y);
      return module;
   }
}
