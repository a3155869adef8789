/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class qzU extends LibraryEntry
{
	static final qzU pxy = new qzU();
}
