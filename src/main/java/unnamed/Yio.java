/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class Yio extends LibraryEntry
{
	static final Yio pxy = new Yio();
}
