package com.drarovan.flt.document.core.master.device;

/**
 * A port of a module that reads from an outport.
 */
public class Connector extends InportBase
{
   Connector(GridModule module, String name)
   {
      super(module, name);
   }
}
