/*
 * Creates a single instance at class initialisation and keeps it in a static final field.
 */
package unnamed;

public class BZj extends LibraryEntry
{
	static final BZj bYm = new BZj();
}
