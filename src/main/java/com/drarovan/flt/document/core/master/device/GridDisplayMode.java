package com.drarovan.flt.document.core.master.device;

/**
 * How a grid shows its modules.
 */
public enum GridDisplayMode
{
   FULL
}
