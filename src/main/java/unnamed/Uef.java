/*
 * Creates the one shared instance, pxy, when the class is first loaded.
 */
package unnamed;

public class Uef extends LibraryEntry
{
	static final Uef pxy = new Uef();
}
