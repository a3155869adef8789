/*
 * A LibraryEntry subclass whose one shared instance is held in pxy.
 */
package unnamed;

public class Abm extends LibraryEntry
{
	static final Abm pxy = new Abm();
}
