/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class g2H extends LibraryEntry
{
	static final g2H pxy = new g2H();
}
