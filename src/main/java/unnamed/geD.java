/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class geD extends LibraryEntry
{
	static final geD bYm = new geD();
}
