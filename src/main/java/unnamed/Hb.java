/*
 * A library entry subclass that keeps a ready instance of itself in a static final field, created
 * when the class initialises.
 */
package unnamed;

public class Hb extends LibraryEntry
{
	static final Hb pxy = new Hb();
}
