package unnamed;

/**
 * Content as a source supplies it.
 */
public interface ContentData extends Content {
}
