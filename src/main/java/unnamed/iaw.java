/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class iaw extends LibraryEntry
{
	static final iaw pYU = new iaw();
}
