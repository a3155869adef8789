/*
 * A library entry subclass that keeps a ready instance of itself in a static final field, created
 * when the class initialises.
 */
package unnamed;

public class ILr extends LibraryEntry
{
	static final ILr yLk = new ILr();
}
