package unnamed;

/**
 * A port of a module that links can be dropped on.
 */
public interface Endpoint
{
}
