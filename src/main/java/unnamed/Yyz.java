/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class Yyz extends LibraryEntry
{
	static final Yyz pxy = new Yyz();
}
