/*
 * Declares a list literal class that has no fields or methods.
 */
package unnamed;

public class ListLiteral {
}
