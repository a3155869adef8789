/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class jr1 extends LibraryEntry
{
	static final jr1 pxy = new jr1();
}
