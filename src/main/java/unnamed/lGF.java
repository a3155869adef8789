/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class lGF extends LibraryEntry
{
	static final lGF pxy = new lGF();
}
