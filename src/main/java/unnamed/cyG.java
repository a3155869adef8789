/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class cyG extends LibraryEntry
{
	static final cyG pYU = new cyG();
}
