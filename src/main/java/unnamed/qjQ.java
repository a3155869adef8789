/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class qjQ extends LibraryEntry
{
	static final qjQ pxy = new qjQ();
}
