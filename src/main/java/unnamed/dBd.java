/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class dBd extends LibraryEntry
{
	static final dBd pxy = new dBd();
}
