/*
 * Creates the one shared instance, pxy, when the class is first loaded.
 */
package unnamed;

public class VmJ extends LibraryEntry
{
	static final VmJ pxy = new VmJ();
}
