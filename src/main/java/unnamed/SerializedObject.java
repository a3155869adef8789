package unnamed;

/**
 * A document object in its written form.
 */
public interface SerializedObject
{
}
