/*
 * A LibraryEntry subclass that keeps one shared instance, created when the class loads.
 */
package unnamed;

public class SWk extends LibraryEntry
{
	static final SWk pxy = new SWk();
}
