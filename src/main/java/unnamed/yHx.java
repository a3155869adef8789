/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class yHx extends LibraryEntry
{
	static final yHx bYm = new yHx();
}
