/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class kGh extends LibraryEntry
{
	static final kGh pxy = new kGh();
}
