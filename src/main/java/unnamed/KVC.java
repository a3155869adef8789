/*
 * Subclass of LibraryEntry whose one shared instance is held in pYU.
 */
package unnamed;

public class KVC extends LibraryEntry
{
	static final KVC pYU = new KVC();
}
