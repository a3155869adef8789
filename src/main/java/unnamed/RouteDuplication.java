package unnamed;

import com.drarovan.flt.document.core.master.device.GridItem;
import com.drarovan.flt.document.core.master.device.GridModule;
import com.drarovan.flt.document.core.master.device.ModuleGrid;

import java.util.Collection;

/**
 * Duplicates modules for a copy. The grid rebuilds the links between the copies itself, and cables
 * have no routes of their own to copy, so apply has nothing left to do.
 */
public class RouteDuplication
{
   public RouteDuplication(ModuleGrid grid, Collection<GridItem> modules, boolean withLinks)
   {
   }

   /**
    * A detached, unlinked copy of the module.
    */
   public GridItem duplicate(GridModule module)
   {
      return module.copy();
   }

   public void apply()
   {
   }
}
