/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class jKe extends LibraryEntry
{
	static final jKe bYm = new jKe();
}
