/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class qRq extends LibraryEntry
{
	static final qRq pxy = new qRq();
}
