/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class u3P extends LibraryEntry
{
	static final u3P pxy = new u3P();
}
