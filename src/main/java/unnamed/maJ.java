/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class maJ extends LibraryEntry
{
	static final maJ Qwy = new maJ();
}
