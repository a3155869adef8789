package unnamed;

import com.drarovan.flt.document.core.master.device.GridModule;

/**
 * Tells which module an insertion made of each module it was given.
 */
public interface ModuleMapping
{
   ModuleMapping IDENTITY = module -> module;

   GridModule map(GridModule module);
}
