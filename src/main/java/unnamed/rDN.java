/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class rDN extends LibraryEntry
{
	static final rDN pxy = new rDN();
}
