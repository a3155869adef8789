package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Changes a key-step selection in place. */
public final class StepSelector {

    private StepSelector() {
    }

    /**
     * When extending, adds what the task extends the selection by, as one undoable step. Nothing is
     * recorded when nothing is added.
     */
    public static void apply(UndoManager undoManager, Collection<KeyStep> selection, KeyStep startStep, boolean extend, SelectionTask task) {
        if (!extend) {
            return;
        }
        final List<KeyStep> added = new ArrayList<>(task.extendSelection(selection));
        added.removeAll(selection);
        if (added.isEmpty()) {
            return;
        }
        selection.addAll(added);
        undoManager.record(() -> selection.removeAll(added));
    }
}
