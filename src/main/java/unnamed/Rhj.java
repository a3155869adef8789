/*
 * A LibraryEntry subclass that keeps one shared instance, created when the class loads.
 */
package unnamed;

public class Rhj extends LibraryEntry
{
	static final Rhj pYU = new Rhj();
}
