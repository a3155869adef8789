/*
 * A library entry subclass that keeps a ready instance of itself in a static final field, created
 * when the class initialises.
 */
package unnamed;

public class DYM extends LibraryEntry
{
	static final DYM pxy = new DYM();
}
