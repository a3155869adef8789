package unnamed;

/**
 * Where an insertion comes from (a paste, a drop, ...).
 */
public interface InsertionContext
{
}
