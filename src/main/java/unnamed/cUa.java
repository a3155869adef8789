/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class cUa extends LibraryEntry
{
	static final cUa pxy = new cUa();
}
