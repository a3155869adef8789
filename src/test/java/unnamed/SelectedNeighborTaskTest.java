/*
 * Checks SelectedNeighborTask on a chain of KeySteps, each built from its predecessor. Run with
 * true on a selection of a and b, it adds c as one undo step, and undo removes it again. Run with
 * false from a, it leaves the selection unchanged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class SelectedNeighborTaskTest {

    @Test
    void runAddsTheNextNeighboursAsOneUndoableStep() {
        KeyStep a = new KeyStep(null);
        KeyStep b = new KeyStep(a);
        KeyStep c = new KeyStep(b);
        UndoManager undo = new UndoManager();
        Set<KeyStep> selection = new HashSet<>(Set.of(a, b));

        new SelectedNeighborTask(undo, new Application(), selection, a, 0.0, true).run();
        assertEquals(Set.of(a, b, c), selection);
        undo.undo();
        assertEquals(Set.of(a, b), selection);

        new SelectedNeighborTask(undo, new Application(), selection, a, 0.0, false).run();
        assertEquals(Set.of(a, b), selection);
    }

}
