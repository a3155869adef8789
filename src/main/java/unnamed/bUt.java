/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class bUt extends LibraryEntry
{
	static final bUt pxy = new bUt();
}
