/*
 * Checks two groups of Handle conversions. Each supplier in the first group returns a new Handle
 * on every call, distinct from the source. Every supplier in the second group returns the single
 * EmptyMarker.DEFAULT, which Stamp.DEFAULT also refers to.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;

class ConvertibleTest {

  @Test
  void copyGroupGivesFreshHandlesAndDefaultGroupTheSharedMarker() {
    Handle h = new Handle();
    List<Supplier<Object>> copies = List.of(h::clone, h::toBaseNode, h::toHandleCore, h::toBinder, h::toProvider,
        h::toRegistry, h::toCursor, h::toChannel, h::toReference, h::toContext, h::toScope, h::toSequence,
        h::toHandleExtra);
    for(Supplier<Object> copy : copies) {
      Object first = copy.get();
      assertEquals(Handle.class, first.getClass());
      assertNotSame(h, first);
      // Two calls of the same supplier must yield two distinct objects, so no copy is cached.
      assertNotSame(first, copy.get());
    }
    List<Supplier<Object>> defaults = List.of(h::toToken, h::toLookup, h::toSnapshot, h::toDescriptor, h::toSink,
        h::toMapping, h::toFlag, h::toHolder, h::toMarker, h::toStamp, h::toTicket, h::toAnchor);
    for(Supplier<Object> value : defaults) {
      assertSame(EmptyMarker.DEFAULT, value.get());
    }
    assertSame(EmptyMarker.DEFAULT, Stamp.DEFAULT);
  }

}
