/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class qCz extends LibraryEntry
{
	static final qCz pxy = new qCz();
}
