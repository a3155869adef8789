/*
 * Creates the one shared instance, bYm, when the class is first loaded.
 */
package unnamed;

public class VsN extends LibraryEntry
{
	static final VsN bYm = new VsN();
}
