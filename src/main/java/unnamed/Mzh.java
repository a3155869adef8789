/*
 * Subclass of LibraryEntry whose one shared instance is held in pxy.
 */
package unnamed;

public class Mzh extends LibraryEntry
{
	static final Mzh pxy = new Mzh();
}
