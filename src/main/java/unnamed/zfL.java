/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class zfL extends LibraryEntry
{
	static final zfL pYU = new zfL();
}
