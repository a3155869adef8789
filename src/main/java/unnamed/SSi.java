/*
 * A LibraryEntry subclass that keeps one shared instance, created when the class loads.
 */
package unnamed;

public class SSi extends LibraryEntry
{
	static final SSi yLk = new SSi();
}
