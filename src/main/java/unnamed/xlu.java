/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class xlu extends LibraryEntry
{
	static final xlu pxy = new xlu();
}
