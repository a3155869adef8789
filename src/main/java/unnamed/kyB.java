/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class kyB extends LibraryEntry
{
	static final kyB pxy = new kyB();
}
