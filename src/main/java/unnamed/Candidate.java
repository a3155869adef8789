package unnamed;

/** Something looked up in a filter result. */
public interface Candidate {
}
