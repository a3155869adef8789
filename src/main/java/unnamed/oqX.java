/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class oqX extends LibraryEntry
{
	static final oqX Qwy = new oqX();
}
