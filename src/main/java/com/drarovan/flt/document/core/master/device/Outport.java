package com.drarovan.flt.document.core.master.device;

import unnamed.Endpoint;
import unnamed.OutputEndpoint;

/**
 * A signal output of a module.
 */
public class Outport extends PortBase implements Endpoint, OutputEndpoint
{
   Outport(GridModule module, String name)
   {
      super(module, name);
   }

   /**
    * True when the port's module is the object, or lies in it.
    */
   public boolean belongsTo(Object moduleOrGrid)
   {
      return getModule() == moduleOrGrid || getModule().getContainer() == moduleOrGrid;
   }
}
