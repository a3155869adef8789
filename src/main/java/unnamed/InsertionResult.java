package unnamed;

import com.drarovan.flt.document.core.master.device.GridItem;
import com.drarovan.flt.document.core.master.device.ModuleGrid;

import java.util.Collection;

/**
 * What an insertion did: the grid, the module it started from, the modules it was given and what
 * it made of them.
 */
public class InsertionResult
{
   private final ModuleMapping mapping;

   public InsertionResult(ModuleGrid grid, GridItem origin, Collection<GridItem> modules, ModuleMapping mapping)
   {
      this.mapping = mapping;
   }

   public ModuleMapping getMapping()
   {
      return mapping;
   }
}
