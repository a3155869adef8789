/*
 * Subclass of LibraryEntry whose one shared instance is held in pxy.
 */
package unnamed;

public class Ndu extends LibraryEntry
{
	static final Ndu pxy = new Ndu();
}
