/*
 * Subclass of LibraryEntry whose one shared instance is held in bYm.
 */
package unnamed;

public class L3C extends LibraryEntry
{
	static final L3C bYm = new L3C();
}
