/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class hmq extends LibraryEntry
{
	static final hmq pxy = new hmq();
}
