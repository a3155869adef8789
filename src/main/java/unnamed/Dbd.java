/*
 * A library entry subclass that keeps a ready instance of itself in a static final field, created
 * when the class initialises.
 */
package unnamed;

public class Dbd extends LibraryEntry
{
	static final Dbd pxy = new Dbd();
}
