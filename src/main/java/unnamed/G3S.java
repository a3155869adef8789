/*
 * A library entry subclass that keeps a ready instance of itself in a static final field, created
 * when the class initialises.
 */
package unnamed;

public class G3S extends LibraryEntry
{
	static final G3S pxy = new G3S();
}
