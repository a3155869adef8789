/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class uvc extends LibraryEntry
{
	static final uvc pxy = new uvc();
}
