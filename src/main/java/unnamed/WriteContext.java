package unnamed;

import com.drarovan.flt.document.core.master.device.GridModule;

/**
 * The state of one write. The module being written is not needed by the grid's own writers.
 */
public class WriteContext
{
   public WriteContext(GridModule module)
   {
   }
}
