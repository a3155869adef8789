/*
 * Answers each module's copy by looking it up in a map supplied at construction.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.GridModule;

import java.util.Map;

/**
 * Maps each original module to its copy.
 */
public class MapModuleMapping implements ModuleMapping
{
   private final Map<GridModule, GridModule> copies;

   public MapModuleMapping(Map<GridModule, GridModule> copies)
   {
      this.copies = copies;
   }

   @Override
   public GridModule map(GridModule module)
   {
      // A module with no entry in the map maps to null, not to itself.
      return copies.get(module);
   }
}
