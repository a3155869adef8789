/*
 * Creates the one shared instance, pxy, when the class is first loaded.
 */
package unnamed;

public class TwV extends LibraryEntry
{
	static final TwV pxy = new TwV();
}
