/*
 * A library entry subclass that keeps a ready instance of itself in a static final field, created
 * when the class initialises.
 */
package unnamed;

public class EMV extends LibraryEntry
{
	static final EMV pxy = new EMV();
}
