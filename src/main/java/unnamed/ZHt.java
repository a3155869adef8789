/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class ZHt extends LibraryEntry
{
	static final ZHt pxy = new ZHt();
}
