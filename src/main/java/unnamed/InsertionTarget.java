package unnamed;

/**
 * The object an insertion is aimed at.
 */
public interface InsertionTarget
{
}
