/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class vjY extends LibraryEntry
{
	static final vjY Qwy = new vjY();
}
