package unnamed;

import com.drarovan.flt.document.core.master.device.GridModule;
import com.drarovan.flt.document.core.master.device.ModuleGrid;

import java.util.ArrayList;
import java.util.List;

/**
 * A module grid in its written form: its modules in grid order, and its links between them by
 * module position and port name.
 */
public class SerializedGrid implements SerializedObject
{
   public record Link(int target, String inport, int source, String outport)
   {
   }

   public final List<SerializedModule> modules = new ArrayList<>();
   public final List<Link> links = new ArrayList<>();

   public static SerializedGrid create(ModuleGrid grid, WriteContext context)
   {
      final SerializedGrid data = new SerializedGrid();
      final List<GridModule> gridModules = grid.getModules();
      for (GridModule module : gridModules)
      {
         data.modules.add(module.write(context));
         module.inports().filter(in -> in.getSource() != null).forEach(in -> data.links.add(
            new Link(gridModules.indexOf(module), in.getPortName(),
               gridModules.indexOf(in.getSource().getAncestor(GridModule.class)), in.getSource().getPortName())));
      }
      return data;
   }
}
