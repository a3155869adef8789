/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class ijW extends LibraryEntry
{
	static final ijW pxy = new ijW();
}
