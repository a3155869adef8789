/*
 * Subclass of LibraryEntry whose one shared instance is held in yLk.
 */
package unnamed;

public class JMh extends LibraryEntry
{
	static final JMh yLk = new JMh();
}
