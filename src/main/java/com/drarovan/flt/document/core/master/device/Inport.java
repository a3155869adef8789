/*
 * Makes a module input that reports, as its connected output, the outport held as its InportBase
 * source, or null when nothing feeds it.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.Endpoint;
import unnamed.InputEndpoint;
import unnamed.OutputEndpoint;

/**
 * A signal input of a module.
 */
public class Inport extends Connector implements Endpoint, InputEndpoint
{
   Inport(GridModule module, String name)
   {
      super(module, name);
   }

   @Override
   public OutputEndpoint getConnectedOutput()
   {
      return getSource();
   }
}
