package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * Facts about a set of modules.
 */
public final class ModuleCollections
{
   private ModuleCollections()
   {
   }

   public static int getMinY(Collection<GridItem> modules)
   {
      return modules.stream().mapToInt(GridItem::getY).min().orElse(0);
   }

   /**
    * The last row any module covers.
    */
   public static int getMaxY(Collection<GridItem> modules)
   {
      return modules.stream().mapToInt(m -> m.getY() + ((GridModule) m).getHeight() - 1).max().orElse(0);
   }

   /**
    * The container that holds all the modules, or null when they are detached or held by
    * different containers.
    */
   public static ModuleContainer getOwner(Collection<GridItem> modules)
   {
      final ModuleContainer owner = modules.isEmpty() ? null : modules.iterator().next().getContainer();
      return modules.stream().allMatch(m -> m.getContainer() == owner) ? owner : null;
   }
}
