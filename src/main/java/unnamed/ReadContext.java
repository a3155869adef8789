package unnamed;

import com.drarovan.flt.document.core.master.device.ModuleHost;

/**
 * The state of one read. The host, the document's path and whether the read is a paste are not
 * needed by the grid's own readers.
 */
public class ReadContext
{
   public ReadContext(ModuleHost host, String path, boolean isPaste)
   {
   }
}
