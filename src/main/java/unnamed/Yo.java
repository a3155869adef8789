/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class Yo extends LibraryEntry
{
	static final Yo Qwy = new Yo();
}
