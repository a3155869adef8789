/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class cik extends LibraryEntry
{
	static final cik yLk = new cik();
}
