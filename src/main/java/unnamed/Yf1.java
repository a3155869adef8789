/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class Yf1 extends LibraryEntry
{
	static final Yf1 pYU = new Yf1();
}
