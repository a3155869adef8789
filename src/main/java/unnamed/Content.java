package unnamed;

/**
 * The content an object holds.
 */
public interface Content {
}
