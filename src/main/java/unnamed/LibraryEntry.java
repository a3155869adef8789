package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the float library entries. Each entry records the setup passes run on it, in order. The
 * entries are shared by every repository, so a pass runs again for each repository that registers
 * the library.
 */
public class LibraryEntry
{
	final List<String> passes = new ArrayList<>();

	public void bYm() {
		passes.add("bYm");
	}

	public void xAJ() {
		passes.add("xAJ");
	}

	public void pYU() {
		passes.add("pYU");
	}
}
