/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class jPv extends LibraryEntry
{
	static final jPv Qwy = new jPv();
}
