/*
 * Creates the one shared instance, pxy, when the class is first loaded.
 */
package unnamed;

public class VHT extends LibraryEntry
{
	static final VHT pxy = new VHT();
}
