/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class ZYI extends LibraryEntry
{
	static final ZYI Qwy = new ZYI();
}
