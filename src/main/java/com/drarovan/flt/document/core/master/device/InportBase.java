package com.drarovan.flt.document.core.master.device;

import unnamed.OutputEndpoint;

/**
 * A port that is fed by at most one outport.
 */
public abstract class InportBase extends PortBase
{
   private Outport source;

   InportBase(GridModule module, String name)
   {
      super(module, name);
   }

   /**
    * Null when nothing feeds the port.
    */
   public Outport getSource()
   {
      return source;
   }

   /**
    * Null disconnects the port.
    */
   public void connectTo(OutputEndpoint output)
   {
      source = (Outport) output;
   }

   @Override
   public void reset()
   {
      connectTo(null);
   }
}
