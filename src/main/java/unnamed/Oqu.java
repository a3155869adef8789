/*
 * Subclass of LibraryEntry whose one shared instance is held in bYm.
 */
package unnamed;

public class Oqu extends LibraryEntry
{
	static final Oqu bYm = new Oqu();
}
