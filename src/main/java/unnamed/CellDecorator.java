package unnamed;

/**
 * Decoration drawn around a cell's content.
 */
public interface CellDecorator {
}
