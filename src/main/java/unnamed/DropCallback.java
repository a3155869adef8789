package unnamed;

/**
 * Told how a drop ended.
 */
public interface DropCallback extends ResultCallback
{
}
