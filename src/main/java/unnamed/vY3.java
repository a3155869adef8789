/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class vY3 extends LibraryEntry
{
	static final vY3 pxy = new vY3();
}
