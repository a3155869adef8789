/*
 * Subclass of LibraryEntry whose one shared instance is held in pxy.
 */
package unnamed;

public class M1V extends LibraryEntry
{
	static final M1V pxy = new M1V();
}
