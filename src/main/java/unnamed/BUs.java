/*
 * Creates one instance when the class is initialised and keeps it in a static final field.
 */
package unnamed;

public class BUs extends LibraryEntry
{
	static final BUs pxy = new BUs();
}
