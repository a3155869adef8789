/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class YjC extends LibraryEntry
{
	static final YjC pxy = new YjC();
}
