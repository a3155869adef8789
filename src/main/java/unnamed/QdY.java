/*
 * A LibraryEntry subclass that keeps one shared instance, created when the class loads.
 */
package unnamed;

public class QdY extends LibraryEntry
{
	static final QdY pxy = new QdY();
}
