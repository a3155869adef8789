/*
 * A LibraryEntry subclass that keeps one shared instance, created when the class loads.
 */
package unnamed;

public class SGn extends LibraryEntry
{
	static final SGn yLk = new SGn();
}
