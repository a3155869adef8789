/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class sWm extends LibraryEntry
{
	static final sWm Qwy = new sWm();
}
