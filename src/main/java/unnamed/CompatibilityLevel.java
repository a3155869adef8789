package unnamed;

/**
 * An enum with exactly one constant, so values() has length one.
 */
public enum CompatibilityLevel
{
	MAJOR
}
