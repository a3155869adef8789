/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class vJL extends LibraryEntry
{
	static final vJL pxy = new vJL();
}
