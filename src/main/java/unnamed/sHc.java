/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class sHc extends LibraryEntry
{
	static final sHc pYU = new sHc();
}
