/*
 * Extends LibraryEntry and keeps one instance, built at class initialization, in a static final
 * field.
 */
package unnamed;

public class egw extends LibraryEntry
{
	static final egw pxy = new egw();
}
