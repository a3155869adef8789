/*
 * Declares a map literal class that has no fields or methods.
 */
package unnamed;

public class MapLiteral {
}
