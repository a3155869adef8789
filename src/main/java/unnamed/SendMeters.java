/*
 * An element that holds one channel document; the private constructor means instances come only
 * from create, which passes the channel straight through.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChannelDocument;

/**
 * Meters showing the amounts a channel sends.
 */
public class SendMeters extends Element {

  final ChannelDocument channel;

  private SendMeters(ChannelDocument channel) {
    this.channel = channel;
  }

  public static SendMeters create(ChannelDocument channel) {
    return new SendMeters(channel);
  }

}
