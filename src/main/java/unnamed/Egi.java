/*
 * A library entry subclass that keeps a ready instance of itself in a static final field, created
 * when the class initialises.
 */
package unnamed;

public class Egi extends LibraryEntry
{
	static final Egi pxy = new Egi();
}
