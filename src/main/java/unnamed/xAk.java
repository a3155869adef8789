/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class xAk extends LibraryEntry
{
	static final xAk pxy = new xAk();
}
