/*
 * Creates the one shared instance, HQx, when the class is first loaded.
 */
package unnamed;

public class Ut3 extends LibraryEntry
{
	static final Ut3 HQx = new Ut3();
}
