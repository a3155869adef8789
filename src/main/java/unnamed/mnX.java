/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class mnX extends LibraryEntry
{
	static final mnX pYU = new mnX();
}
