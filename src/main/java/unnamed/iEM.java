/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class iEM extends LibraryEntry
{
	static final iEM Qwy = new iEM();
}
