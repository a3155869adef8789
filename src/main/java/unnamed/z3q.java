/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class z3q extends LibraryEntry
{
	static final z3q pxy = new z3q();
}
