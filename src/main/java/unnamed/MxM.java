/*
 * Subclass of LibraryEntry whose one shared instance is held in pYU.
 */
package unnamed;

public class MxM extends LibraryEntry
{
	static final MxM pYU = new MxM();
}
