/*
 * A LibraryEntry subclass whose one shared instance is held in pxy.
 */
package unnamed;

public class ARc extends LibraryEntry
{
	static final ARc pxy = new ARc();
}
