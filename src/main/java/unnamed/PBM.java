/*
 * Subclass of LibraryEntry whose one shared instance is held in pxy.
 */
package unnamed;

public class PBM extends LibraryEntry
{
	static final PBM pxy = new PBM();
}
