package unnamed;

import com.drarovan.flt.document.core.master.device.GridModule;
import com.drarovan.flt.document.core.master.device.ModuleGrid;
import com.drarovan.flt.document.core.master.device.ReplaceCallback;

/**
 * Swaps a module of a grid for a detached one, in one undo step: the new module takes the old
 * one's cell and links.
 */
public class ModuleReplacer
{
   public void replace(GridModule source, GridModule target, ReplaceCallback callback)
   {
      final ModuleGrid grid = source.getParentGrid();
      grid.beginUndoStep("Swap Module");
      target.setX(source.getX());
      target.setY(source.getY());
      grid.addModule(target);
      grid.linkModules(source, target, false);
      grid.removeModule(source, true);
      grid.endUndoStep();
      callback.onSuccess(target);
   }
}
