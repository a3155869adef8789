/*
 * A library entry subclass that keeps a ready instance of itself in a static final field, created
 * when the class initialises.
 */
package unnamed;

public class Ht extends LibraryEntry
{
	static final Ht pxy = new Ht();
}
