package unnamed;

import java.util.Collection;
import java.util.Collections;

/**
 * A task that changes the key-step selection; running it performs the change. The application and
 * target cursor position are part of the task's signature; selection tasks do not use them.
 */
public abstract class SelectionTask implements Runnable {

    private final UndoManager undoManager;
    private final Collection<KeyStep> currentSelection;
    private final KeyStep startStep;

    protected SelectionTask(UndoManager undoManager, Application app, Collection<KeyStep> currentSelection, KeyStep startStep, double targetCursorPosition) {
        this.undoManager = undoManager;
        this.currentSelection = currentSelection;
        this.startStep = startStep;
    }

    @Override
    public final void run() {
        perform();
    }

    protected abstract void perform();

    /** The steps to add to the given selection; none unless a subclass says otherwise. */
    protected Collection<KeyStep> extendSelection(Collection<KeyStep> previousSelection) {
        return Collections.emptyList();
    }

    public UndoManager getUndoManager() {
        return undoManager;
    }

    public Collection<KeyStep> getCurrentSelection() {
        return currentSelection;
    }

    public KeyStep getStartStep() {
        return startStep;
    }
}
