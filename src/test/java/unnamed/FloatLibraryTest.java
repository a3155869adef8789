/*
 * Checks FloatLibrary.register. It adds "metadata" and then "float_library" to a repository. The
 * library depends on metadata and holds 161 entries, and each entry gains the passes "bYm", "xAJ"
 * and "pYU". Entries are shared by all repositories, so pass counts are measured from the size
 * recorded before registering.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class FloatLibraryTest
{
	@Test
	void registerAddsAndSetsUpTheLibraryOncePerRepository() {
		LibraryRepository repo = new LibraryRepository();
		int before = Ut3.HQx.passes.size(); // entries are shared by all repositories
		FloatLibrary.register(repo);
		AbstractLibrary lib = repo.findLibrary("float_library");
		assertEquals(List.of("metadata", "float_library"), List.copyOf(repo.libraries.keySet()));
		assertEquals(List.of(repo.findLibrary("metadata")), lib.dependencies);
		assertEquals(161, lib.entries.size());
		assertSame(Ut3.HQx, lib.entries.get(0));
		assertSame(AJV.pxy, lib.entries.get(159));
		assertSame(hmq.pxy, lib.entries.get(160));
		for (LibraryEntry e : lib.entries) {
			// Only the passes added since before are compared, since earlier registrations may
			// already have appended some.
			assertEquals(List.of("bYm", "xAJ", "pYU"), e.passes.subList(before, e.passes.size()));
		}

		// A second register into the same repository keeps the same library and adds no passes. A
		// new repository appends three more to the shared entries, making before + 6.
		FloatLibrary.register(repo);
		assertSame(lib, repo.findLibrary("float_library"));
		assertEquals(2, repo.libraries.size());
		assertEquals(before + 3, hmq.pxy.passes.size());

		FloatLibrary.register(new LibraryRepository());
		assertEquals(before + 6, hmq.pxy.passes.size());
	}

	@Test
	void registerWithoutRepositoryFailsTheAssertion() {
		assertThrows(AssertionError.class, () -> FloatLibrary.register(null));
	}
}
