/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class rPP extends LibraryEntry
{
	static final rPP pYU = new rPP();
}
