package com.drarovan.flt.document.core.iface;

import unnamed.ColorValue;
import unnamed.Property;

/**
 * Document of a mixer channel.
 */
public class ChannelDocument {

  private final ChannelDocument masterTrack;
  private final SectionDocument section = new SectionDocument();
  private final SendDocument masterSend = new SendDocument();
  private final Property<ColorValue> color = new Property<>();
  private final Property<String> sendsTitle = new Property<>();
  private final Property<Boolean> hasSends = new Property<>(false);

  /**
   * masterTrack is the channel this one sends to; null when the project has no master track.
   */
  public ChannelDocument(ChannelDocument masterTrack) {
    this.masterTrack = masterTrack;
  }

  public ChannelDocument getMasterTrack() {
    return masterTrack;
  }

  public SectionDocument getSection() {
    return section;
  }

  /**
   * The send to the master track.
   */
  public SendDocument getMasterSend() {
    return masterSend;
  }

  public Property<ColorValue> getColor() {
    return color;
  }

  public Property<String> getSendsTitle() {
    return sendsTitle;
  }

  public Property<Boolean> hasSends() {
    return hasSends;
  }

}
