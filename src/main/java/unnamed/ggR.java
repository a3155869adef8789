/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class ggR extends LibraryEntry
{
	static final ggR Bul = new ggR();
}
