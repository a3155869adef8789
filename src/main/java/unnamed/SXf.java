/*
 * A LibraryEntry subclass that keeps one shared instance, created when the class loads.
 */
package unnamed;

public class SXf extends LibraryEntry
{
	static final SXf pxy = new SXf();
}
