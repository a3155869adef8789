/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class hMP extends LibraryEntry
{
	static final hMP Qwy = new hMP();
}
