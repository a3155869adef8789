/*
 * A selection task that, when selectNeighbors is set, extends the current selection by each
 * selected step's neighbor. perform hands the undo manager, the selection, the start step, the
 * flag and this task to StepSelector.apply.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public class SelectedNeighborTask extends SelectionTask {

    private final boolean selectNeighbors;

    public SelectedNeighborTask(UndoManager undoManager, Application app, Collection<KeyStep> currentSelection, KeyStep startKeyStep, double targetCursorPosition, boolean selectNeighbors) {
        super(undoManager, app, currentSelection, startKeyStep, targetCursorPosition);
        this.selectNeighbors = selectNeighbors;
    }

    @Override
    protected void perform() {
        StepSelector.apply(getUndoManager(), getCurrentSelection(), getStartStep(), selectNeighbors, this);
    }

    /**
     * Collects getNeighbor(false) for each step, dropping nulls and steps already selected; the
     * HashSet removes duplicates. Example: with selection {A, B}, where A's neighbor is B and B's
     * neighbor is C, the result is {C}. With the flag off it returns an immutable empty list.
     */
    @Override
    protected Collection<KeyStep> extendSelection(Collection<KeyStep> previousSelection) {
        if (selectNeighbors) {
            final Collection<KeyStep> neighbors = new HashSet<>();
            for (KeyStep current : previousSelection) {
                final KeyStep neighbor = current.getNeighbor(false);
                if (neighbor != null && !previousSelection.contains(neighbor)) {
                    neighbors.add(neighbor);
                }
            }
            return neighbors;
        } else {
            return Collections.emptyList();
        }
    }
}
