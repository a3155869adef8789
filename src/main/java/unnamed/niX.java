/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class niX extends LibraryEntry
{
	static final niX Bul = new niX();
}
