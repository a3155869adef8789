/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class Zhd extends LibraryEntry
{
	static final Zhd pxy = new Zhd();
}
