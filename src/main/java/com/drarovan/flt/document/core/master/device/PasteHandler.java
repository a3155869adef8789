package com.drarovan.flt.document.core.master.device;

import unnamed.PasteResult;

/**
 * Does something with loaded modules.
 */
public interface PasteHandler
{
   void onPaste(PasteResult result);
}
