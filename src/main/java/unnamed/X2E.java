/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class X2E extends LibraryEntry
{
	static final X2E pYU = new X2E();
}
