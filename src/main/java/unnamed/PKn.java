/*
 * Subclass of LibraryEntry whose one shared instance is held in pxy.
 */
package unnamed;

public class PKn extends LibraryEntry
{
	static final PKn pxy = new PKn();
}
