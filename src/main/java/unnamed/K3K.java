/*
 * Subclass of LibraryEntry whose one shared instance is held in Qwy.
 */
package unnamed;

public class K3K extends LibraryEntry
{
	static final K3K Qwy = new K3K();
}
