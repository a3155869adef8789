/*
 * Creates the one shared instance, bYm, when the class is first loaded.
 */
package unnamed;

public class Twu extends LibraryEntry
{
	static final Twu bYm = new Twu();
}
