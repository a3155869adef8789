/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class yHj extends LibraryEntry
{
	static final yHj pxy = new yHj();
}
