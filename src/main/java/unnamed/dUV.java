/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class dUV extends LibraryEntry
{
	static final dUV Qwy = new dUV();
}
