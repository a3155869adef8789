/*
 * Creates one instance when the class is initialised and keeps it in a static final field.
 */
package unnamed;

public class CWz extends LibraryEntry
{
	static final CWz pxy = new CWz();
}
