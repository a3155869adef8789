/*
 * A LibraryEntry subclass whose one shared instance is held in pYU.
 */
package unnamed;

public class AAF extends LibraryEntry
{
	static final AAF pYU = new AAF();
}
