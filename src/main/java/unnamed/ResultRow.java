package unnamed;

/** A row of a filter result. */
public interface ResultRow {
}
