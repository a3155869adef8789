/*
 * A LibraryEntry subclass whose one shared instance is held in pxy.
 */
package unnamed;

public class AJV extends LibraryEntry
{
	static final AJV pxy = new AJV();
}
