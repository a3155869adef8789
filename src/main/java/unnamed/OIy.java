/*
 * Subclass of LibraryEntry whose one shared instance is held in Qwy.
 */
package unnamed;

public class OIy extends LibraryEntry
{
	static final OIy Qwy = new OIy();
}
