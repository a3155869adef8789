/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class eaE extends LibraryEntry
{
	static final eaE pxy = new eaE();
}
