/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class sJl extends LibraryEntry
{
	static final sJl pxy = new sJl();
}
