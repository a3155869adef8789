package unnamed;

/**
 * A widget registered with a selection model. While an owner is locked, the model ignores changes.
 */
public interface SelectionModelOwner {

   boolean isSelectionLocked();

   Object getModelValue();
}
