/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class ty extends LibraryEntry
{
	static final ty pxy = new ty();
}
