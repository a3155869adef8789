/*
 * Subclass of LibraryEntry whose one shared instance is held in pxy.
 */
package unnamed;

public class PiW extends LibraryEntry
{
	static final PiW pxy = new PiW();
}
