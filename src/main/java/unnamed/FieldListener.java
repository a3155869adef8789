package unnamed;

/** Told when a field of a model object changes. */
public interface FieldListener extends ValueListener {
}
