/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class XP3 extends LibraryEntry
{
	static final XP3 pxy = new XP3();
}
