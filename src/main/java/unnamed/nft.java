/*
 * Extends LibraryEntry; a static final field holds its one eagerly built instance.
 */
package unnamed;

public class nft extends LibraryEntry
{
	static final nft pxy = new nft();
}
