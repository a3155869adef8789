/*
 * Subclass of LibraryEntry whose one shared instance is held in bYm.
 */
package unnamed;

public class Ou2 extends LibraryEntry
{
	static final Ou2 bYm = new Ou2();
}
