/*
 * Subclass of LibraryEntry whose one shared instance is held in pxy.
 */
package unnamed;

public class Onn extends LibraryEntry
{
	static final Onn pxy = new Onn();
}
