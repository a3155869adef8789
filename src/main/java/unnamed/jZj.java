/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class jZj extends LibraryEntry
{
	static final jZj pxy = new jZj();
}
