/*
 * Subclass of LibraryEntry whose one shared instance is held in pxy.
 */
package unnamed;

public class KXN extends LibraryEntry
{
	static final KXN pxy = new KXN();
}
