/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class qQh extends LibraryEntry
{
	static final qQh gDs = new qQh();
}
