/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class qzu extends LibraryEntry
{
	static final qzu pxy = new qzu();
}
