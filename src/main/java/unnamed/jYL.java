/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class jYL extends LibraryEntry
{
	static final jYL pxy = new jYL();
}
