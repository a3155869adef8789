package unnamed;

import com.drarovan.flt.document.core.master.device.GridItem;

import java.util.List;

/**
 * The modules a load gave.
 */
public class PasteResult
{
   private final List<GridItem> modules;

   public PasteResult(List<GridItem> modules)
   {
      this.modules = modules;
   }

   public List<GridItem> getModules()
   {
      return modules;
   }

   /**
    * A load that gave no module has nothing to paste.
    */
   public boolean isFailed()
   {
      return modules.isEmpty();
   }
}
