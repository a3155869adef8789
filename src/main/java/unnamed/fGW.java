/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class fGW extends LibraryEntry
{
	static final fGW pxy = new fGW();
}
