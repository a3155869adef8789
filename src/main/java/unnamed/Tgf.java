/*
 * A LibraryEntry subclass that keeps one shared instance, created when the class loads.
 */
package unnamed;

public class Tgf extends LibraryEntry
{
	static final Tgf pxy = new Tgf();
}
