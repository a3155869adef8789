/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class eMo extends LibraryEntry
{
	static final eMo pxy = new eMo();
}
