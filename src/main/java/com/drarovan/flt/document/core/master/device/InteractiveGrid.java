package com.drarovan.flt.document.core.master.device;

import unnamed.DragOperations;

/**
 * A grid that takes part in drag and drop.
 */
public interface InteractiveGrid
{
   DragOperations getInteraction();
}
