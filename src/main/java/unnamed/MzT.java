/*
 * Subclass of LibraryEntry whose one shared instance is held in bYm.
 */
package unnamed;

public class MzT extends LibraryEntry
{
	static final MzT bYm = new MzT();
}
