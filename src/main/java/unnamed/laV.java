/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class laV extends LibraryEntry
{
	static final laV pxy = new laV();
}
