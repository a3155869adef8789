/*
 * Creates the one shared instance, pxy, when the class is first loaded.
 */
package unnamed;

public class Vi3 extends LibraryEntry
{
	static final Vi3 pxy = new Vi3();
}
