/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class XYR extends LibraryEntry
{
	static final XYR pxy = new XYR();
}
