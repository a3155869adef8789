package unnamed;

import com.drarovan.flt.document.core.master.device.GridItem;
import com.drarovan.flt.document.core.master.device.GridModule;
import com.drarovan.flt.document.core.master.device.ModuleGrid;

import java.util.List;

/**
 * Modules being dragged, held by their origin module.
 */
public class DraggedModules
{
   private final GridModule origin;
   private final List<GridItem> modules;

   /**
    * The grid is the one the drag is dropped on.
    */
   public DraggedModules(ModuleGrid grid, GridModule origin, List<GridItem> modules)
   {
      this.origin = origin;
      this.modules = modules;
   }

   public List<GridItem> getModules()
   {
      return modules;
   }

   public GridItem getOrigin()
   {
      return origin;
   }

   /**
    * The column offset, added to the drop cell, at which the origin is held. Modules dragged by the
    * grid itself are held at the origin's own cell.
    */
   public int getGrabX()
   {
      return 0;
   }

   public int getGrabY()
   {
      return 0;
   }
}
