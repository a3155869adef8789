package unnamed;

/** The part of a filter that decides which rows a result may hold. */
public interface FilterSection {

  boolean accepts(ResultRow row);

}
