/*
 * Subclass of LibraryEntry whose one shared instance is held in pYU.
 */
package unnamed;

public class Juu extends LibraryEntry
{
	static final Juu pYU = new Juu();
}
