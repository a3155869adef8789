/*
 * Checks three small types: ContentSource as a lambda returning its ContentData,
 * ThreadLocalFactory handing out one ThreadState per thread, and the declaration order of
 * ChangeStatus.
 */
package unnamed;

import static com.drarovan.flt.packaging.builder.ChangeStatus.*;
import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.packaging.builder.ChangeStatus;
import org.junit.jupiter.api.Test;

class SmallTypesTest {

  @Test
  void contentThreadStateAndChangeStatusOrder() throws InterruptedException {
    ContentData data = new ContentData() {
    };
    ContentSource source = () -> data;
    assertSame(data, source.getBaseContent());

    ThreadLocalFactory states = new ThreadLocalFactory();
    Object mine = states.get();
    assertInstanceOf(ThreadState.class, mine);
    // Repeated calls on the same thread return the same state object.
    assertSame(mine, states.get());
    Object[] other = new Object[1];
    Thread thread = new Thread(() -> other[0] = states.get());
    thread.start();
    // join also makes the other thread's write to other[0] visible here.
    thread.join();
    assertInstanceOf(ThreadState.class, other[0]);
    assertNotSame(mine, other[0]);

    // The declaration order ADDED, MODIFIED, NOT_CHANGED fixes compareTo, so anything that sorts
    // by ChangeStatus depends on it.
    assertArrayEquals(new ChangeStatus[] {ADDED, MODIFIED, NOT_CHANGED}, ChangeStatus.values());
    assertTrue(ADDED.compareTo(MODIFIED) < 0 && MODIFIED.compareTo(NOT_CHANGED) < 0);
  }

}
