/*
 * Subclass of LibraryEntry whose one shared instance is held in pxy.
 */
package unnamed;

public class K2 extends LibraryEntry
{
	static final K2 pxy = new K2();
}
