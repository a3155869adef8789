/*
 * A LibraryEntry subclass that keeps one shared instance, created when the class loads.
 */
package unnamed;

public class SL2 extends LibraryEntry
{
	static final SL2 pxy = new SL2();
}
