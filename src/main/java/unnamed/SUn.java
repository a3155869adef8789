/*
 * A LibraryEntry subclass that keeps one shared instance, created when the class loads.
 */
package unnamed;

public class SUn extends LibraryEntry
{
	static final SUn pxy = new SUn();
}
