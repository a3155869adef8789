/*
 * A library entry subclass that keeps a ready instance of itself in a static final field, created
 * when the class initialises.
 */
package unnamed;

public class FQQ extends LibraryEntry
{
	static final FQQ pYU = new FQQ();
}
