/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class xAS extends LibraryEntry
{
	static final xAS pxy = new xAS();
}
