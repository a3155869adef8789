/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class vCk extends LibraryEntry
{
	static final vCk pxy = new vCk();
}
