package unnamed;

/**
 * What a drag in progress would do, shown while the drag lasts.
 */
public interface DragPreview
{
}
