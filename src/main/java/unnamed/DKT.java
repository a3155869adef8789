/*
 * A library entry subclass that keeps a ready instance of itself in a static final field, created
 * when the class initialises.
 */
package unnamed;

public class DKT extends LibraryEntry
{
	static final DKT pxy = new DKT();
}
