/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class YEM extends LibraryEntry
{
	static final YEM pxy = new YEM();
}
