package unnamed;

import com.drarovan.flt.document.core.master.device.GridItem;
import com.drarovan.flt.document.core.master.device.GridModule;
import com.drarovan.flt.document.core.master.device.Inport;
import com.drarovan.flt.document.core.master.device.ModuleGrid;
import com.drarovan.flt.document.core.master.device.Outport;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Takes the routes of modules that leave their grid. Routes to modules outside the set end with
 * the move; the routes inside the set are noted when this is built and laid again by apply, once
 * the modules have arrived.
 */
public class RouteRemoval
{
   private final Map<Inport, Outport> inside = new LinkedHashMap<>();

   public RouteRemoval(ModuleGrid grid, Collection<GridItem> modules)
   {
      for (GridItem item : modules)
      {
         ((GridModule) item).inports()
            .filter(in -> in.getSource() != null && modules.contains(in.getSource().getAncestor(GridModule.class)))
            .forEach(in -> inside.put(in, in.getSource()));
      }
   }

   public void apply()
   {
      inside.forEach(Inport::connectTo);
   }
}
