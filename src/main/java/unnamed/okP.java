/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class okP extends LibraryEntry
{
	static final okP pxy = new okP();
}
