/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class bJd extends LibraryEntry
{
	static final bJd pYU = new bJd();
}
