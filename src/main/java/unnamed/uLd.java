/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class uLd extends LibraryEntry
{
	static final uLd yLk = new uLd();
}
