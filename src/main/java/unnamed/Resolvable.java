/*
 * Declares twenty-four no-argument conversions, one per target type, each returning that type. Two
 * of them, toHandleCore and toHandleExtra, return types from the core library, and the rest return
 * types of this package.
 */
package unnamed;

import com.drarovan.ramona.core.HandleCore;
import com.drarovan.ramona.core.HandleExtra;

/**
 * The conversions a node offers (see Convertible).
 */
public interface Resolvable {

  Token toToken();

  BaseNode toBaseNode();

  Lookup toLookup();

  HandleCore toHandleCore();

  Snapshot toSnapshot();

  Binder toBinder();

  Descriptor toDescriptor();

  Provider toProvider();

  Sink toSink();

  Registry toRegistry();

  Cursor toCursor();

  Mapping toMapping();

  Flag toFlag();

  Channel toChannel();

  Holder toHolder();

  Reference toReference();

  Marker toMarker();

  Context toContext();

  Stamp toStamp();

  Scope toScope();

  Ticket toTicket();

  Sequence toSequence();

  HandleExtra toHandleExtra();

  Anchor toAnchor();

}
