/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class grR extends LibraryEntry
{
	static final grR Qwy = new grR();
}
