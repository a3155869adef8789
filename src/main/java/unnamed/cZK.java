/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class cZK extends LibraryEntry
{
	static final cZK pxy = new cZK();
}
