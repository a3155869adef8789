/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class nvM extends LibraryEntry
{
	static final nvM pxy = new nvM();
}
