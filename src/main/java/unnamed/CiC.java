/*
 * Creates a single instance at class initialisation and keeps it in a static final field.
 */
package unnamed;

public class CiC extends LibraryEntry
{
	static final CiC pxy = new CiC();
}
