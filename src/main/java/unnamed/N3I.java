/*
 * Subclass of LibraryEntry whose one shared instance is held in pYU.
 */
package unnamed;

public class N3I extends LibraryEntry
{
	static final N3I pYU = new N3I();
}
