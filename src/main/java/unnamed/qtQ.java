/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class qtQ extends LibraryEntry
{
	static final qtQ pxy = new qtQ();
}
