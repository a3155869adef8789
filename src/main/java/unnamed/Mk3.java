/*
 * Subclass of LibraryEntry whose one shared instance is held in pxy.
 */
package unnamed;

public class Mk3 extends LibraryEntry
{
	static final Mk3 pxy = new Mk3();
}
