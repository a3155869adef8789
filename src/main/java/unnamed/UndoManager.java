package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps the undoable steps, last first. */
public class UndoManager {

    private final Deque<Runnable> steps = new ArrayDeque<>();

    /** Records one step by the action that reverts it. */
    public void record(Runnable revert) {
        steps.push(revert);
    }

    public void undo() {
        steps.pop().run();
    }
}
