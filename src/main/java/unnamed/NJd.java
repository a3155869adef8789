/*
 * Subclass of LibraryEntry whose one shared instance is held in pxy.
 */
package unnamed;

public class NJd extends LibraryEntry
{
	static final NJd pxy = new NJd();
}
