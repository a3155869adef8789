/*
 * Subclass of LibraryEntry whose one shared instance is held in pYU.
 */
package unnamed;

public class NzR extends LibraryEntry
{
	static final NzR pYU = new NzR();
}
