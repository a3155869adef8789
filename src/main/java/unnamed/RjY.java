/*
 * A LibraryEntry subclass that keeps one shared instance, created when the class loads.
 */
package unnamed;

public class RjY extends LibraryEntry
{
	static final RjY pxy = new RjY();
}
