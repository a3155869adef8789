package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A named library: its entries in add order, the libraries it depends on and the repository it was
 * added to.
 */
public abstract class AbstractLibrary
{
	final String name;
	final List<LibraryEntry> entries = new ArrayList<>();
	final List<AbstractLibrary> dependencies = new ArrayList<>();
	/** Set by LibraryRepository.addLibrary. */
	LibraryRepository repository;

	protected AbstractLibrary(String name) {
		this.name = name;
	}

	protected void addEntry(LibraryEntry entry) {
		entries.add(entry);
	}

	protected void addDependency(AbstractLibrary library) {
		dependencies.add(library);
	}

	protected LibraryRepository getRepository() {
		return repository;
	}
}
