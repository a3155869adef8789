/*
 * Subclass of LibraryEntry whose one shared instance is held in pxy.
 */
package unnamed;

public class KvK extends LibraryEntry
{
	static final KvK pxy = new KvK();
}
