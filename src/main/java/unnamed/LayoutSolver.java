package unnamed;

import com.drarovan.flt.document.core.master.device.GridModule;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.List;

/**
 * Clears overlaps on a grid by pushing modules to the right.
 */
public final class LayoutSolver
{
   private LayoutSolver()
   {
   }

   public static void resolveOverlap(List<NamedItem> modules, GridModule fixed)
   {
      resolveOverlaps(modules, List.of(fixed));
   }

   /**
    * Every module that overlaps a fixed or pushed module is pushed right of it, and then pushes in
    * turn. The fixed modules never move; a module pushed onto one jumps past it.
    */
   public static void resolveOverlaps(List<NamedItem> modules, Collection<? extends NamedItem> fixed)
   {
      final Deque<NamedItem> pushers = new ArrayDeque<>(fixed);
      while (!pushers.isEmpty())
      {
         final GridModule pusher = (GridModule) pushers.poll();
         for (NamedItem item : modules)
         {
            final GridModule module = (GridModule) item;
            if (module != pusher && !fixed.contains(module) && module.getBounds().intersects(pusher.getBounds()))
            {
               module.setX(pusher.getX() + pusher.getWidth());
               GridModule blocker;
               while ((blocker = findOverlap(module, fixed)) != null)
               {
                  module.setX(blocker.getX() + blocker.getWidth());
               }
               pushers.add(module);
            }
         }
      }
   }

   private static GridModule findOverlap(GridModule module, Collection<? extends NamedItem> fixed)
   {
      for (NamedItem item : fixed)
      {
         if (item != module && ((GridModule) item).getBounds().intersects(module.getBounds()))
         {
            return (GridModule) item;
         }
      }
      return null;
   }
}
