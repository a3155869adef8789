package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Libraries by name, in the order they were added.
 */
public class LibraryRepository
{
	final Map<String, AbstractLibrary> libraries = new LinkedHashMap<>();

	/** Returns the library of that name, or null. */
	public AbstractLibrary findLibrary(String name) {
		return libraries.get(name);
	}

	public void addLibrary(AbstractLibrary library) {
		library.repository = this;
		libraries.put(library.name, library);
	}
}
