package com.drarovan.flt.document.core.iface.clipboard.module;

public enum InsertionMode
{
   /** The modules are added to the grid. */
   INSERT,
   /** The modules take the place of the target. */
   REPLACE
}
