/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class hPF extends LibraryEntry
{
	static final hPF yLk = new hPF();
}
