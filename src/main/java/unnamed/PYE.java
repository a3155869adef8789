/*
 * Subclass of LibraryEntry whose one shared instance is held in bYm.
 */
package unnamed;

public class PYE extends LibraryEntry
{
	static final PYE bYm = new PYE();
}
