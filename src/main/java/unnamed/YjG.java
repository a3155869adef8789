/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class YjG extends LibraryEntry
{
	static final YjG pxy = new YjG();
}
