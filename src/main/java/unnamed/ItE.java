/*
 * Subclass of LibraryEntry whose one shared instance is held in bYm.
 */
package unnamed;

public class ItE extends LibraryEntry
{
	static final ItE bYm = new ItE();
}
