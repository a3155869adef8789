/*
 * Creates one instance when the class is initialised and keeps it in a static final field.
 */
package unnamed;

public class Aen extends LibraryEntry
{
	static final Aen pxy = new Aen();
}
