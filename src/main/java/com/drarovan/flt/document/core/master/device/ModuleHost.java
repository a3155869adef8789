package com.drarovan.flt.document.core.master.device;

/**
 * Told when the modules of a grid change.
 */
public interface ModuleHost
{
   void onModuleAdded(GridModule module);

   void onModuleRemoved(GridModule module);

   void onCleared();
}
