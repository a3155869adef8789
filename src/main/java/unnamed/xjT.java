/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class xjT extends LibraryEntry
{
	static final xjT pxy = new xjT();
}
