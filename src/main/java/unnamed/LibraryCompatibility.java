package unnamed;

/**
 * Compatibility check of a library, used as an assert condition: it holds exactly when the
 * caller's condition does.
 */
public class LibraryCompatibility
{
	public static LibraryCompatibility forLibrary(String library) {
		return new LibraryCompatibility();
	}

	public boolean isCompatible(String feature, CompatibilityLevel level, boolean condition, String message) {
		return condition;
	}
}
