/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class kTr extends LibraryEntry
{
	static final kTr pxy = new kTr();
}
