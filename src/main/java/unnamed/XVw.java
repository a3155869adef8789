/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class XVw extends LibraryEntry
{
	static final XVw pxy = new XVw();
}
