/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class xHL extends LibraryEntry
{
	static final xHL pxy = new xHL();
}
