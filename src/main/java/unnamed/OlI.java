/*
 * Subclass of LibraryEntry whose one shared instance is held in pxy.
 */
package unnamed;

public class OlI extends LibraryEntry
{
	static final OlI pxy = new OlI();
}
