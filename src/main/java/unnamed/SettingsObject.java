package unnamed;

/**
 * The settings of a document object.
 */
public interface SettingsObject
{
}
