/*
 * Subclass of LibraryEntry whose one shared instance is held in pxy.
 */
package unnamed;

public class KBU extends LibraryEntry
{
	static final KBU pxy = new KBU();
}
