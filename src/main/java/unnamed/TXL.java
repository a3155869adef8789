/*
 * A LibraryEntry subclass that keeps one shared instance, created when the class loads.
 */
package unnamed;

public class TXL extends LibraryEntry
{
	static final TXL pxy = new TXL();
}
