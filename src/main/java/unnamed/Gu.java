/*
 * A library entry subclass that keeps a ready instance of itself in a static final field, created
 * when the class initialises.
 */
package unnamed;

public class Gu extends LibraryEntry
{
	static final Gu bYm = new Gu();
}
