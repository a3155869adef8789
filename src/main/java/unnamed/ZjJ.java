/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class ZjJ extends LibraryEntry
{
	static final ZjJ pxy = new ZjJ();
}
