package com.drarovan.flt.document.core.iface;

import unnamed.SendsSection;

/**
 * Document of a channel's mixer sections.
 */
public class SectionDocument {

  private final SendsSection sends = new SendsSection();

  public SendsSection getSends() {
    return sends;
  }

}
