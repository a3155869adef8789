/*
 * Subclass of LibraryEntry whose one shared instance is held in pxy.
 */
package unnamed;

public class Jdo extends LibraryEntry
{
	static final Jdo pxy = new Jdo();
}
