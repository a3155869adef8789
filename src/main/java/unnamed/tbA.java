/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class tbA extends LibraryEntry
{
	static final tbA pxy = new tbA();
}
