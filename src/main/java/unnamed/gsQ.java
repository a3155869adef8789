/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class gsQ extends LibraryEntry
{
	static final gsQ Qwy = new gsQ();
}
