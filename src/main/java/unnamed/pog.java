/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class pog extends LibraryEntry
{
	static final pog pxy = new pog();
}
