package com.drarovan.flt.document.core.iface.clipboard.module;

import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;
import com.drarovan.flt.document.core.master.device.ModuleGrid;

import unnamed.Endpoint;
import unnamed.InsertionContext;
import unnamed.NamedItem;

/**
 * A cell of a module grid, optionally on a target module and one of its ports, where modules are
 * inserted.
 */
public class ModuleGridInsertionPoint implements DocumentInsertionPoint
{
   private final ModuleGrid grid;
   private final NamedItem target;
   private final int x;
   private final int y;
   private final InsertionMode mode;

   /**
    * The pin and the context are not needed by the grid's own insertions.
    */
   public ModuleGridInsertionPoint(ModuleGrid grid, NamedItem target, Endpoint pin, int x, int y,
      InsertionContext context, InsertionMode mode)
   {
      this.grid = grid;
      this.target = target;
      this.x = x;
      this.y = y;
      this.mode = mode;
   }

   public ModuleGrid getGrid()
   {
      return grid;
   }

   public NamedItem getTarget()
   {
      return target;
   }

   public int getX()
   {
      return x;
   }

   public int getY()
   {
      return y;
   }

   public InsertionMode getMode()
   {
      return mode;
   }
}
