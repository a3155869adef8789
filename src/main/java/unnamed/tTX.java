/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class tTX extends LibraryEntry
{
	static final tTX pxy = new tTX();
}
