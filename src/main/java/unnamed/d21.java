/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class d21 extends LibraryEntry
{
	static final d21 pxy = new d21();
}
