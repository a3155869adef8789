package com.drarovan.flt.document.core.iface;

import unnamed.Property;

/**
 * Document of one send of a channel: the amount sent.
 */
public class SendDocument {

  private final Property<Double> value = new Property<>(0.0);

  public Property<Double> getValue() {
    return value;
  }

}
