/*
 * Subclass of LibraryEntry whose one shared instance is held in pxy.
 */
package unnamed;

public class JuG extends LibraryEntry
{
	static final JuG pxy = new JuG();
}
