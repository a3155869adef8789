/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class wWt extends LibraryEntry
{
	static final wWt bYm = new wWt();
}
