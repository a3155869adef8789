package unnamed;

/** A step of a key sequence, linked to the steps before and after it. */
public class KeyStep {

    private final KeyStep previous;
    private KeyStep next;

    /** Appends a step after previous; null starts a sequence. */
    public KeyStep(KeyStep previous) {
        this.previous = previous;
        if (previous != null) {
            previous.next = this;
        }
    }

    /** The step before (true) or after (false) this one, or null. */
    public KeyStep getNeighbor(boolean before) {
        return before ? previous : next;
    }
}
