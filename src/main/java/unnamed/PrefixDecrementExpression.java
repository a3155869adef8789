/*
 * Declares a prefix decrement expression class that has no fields or methods.
 */
package unnamed;

public class PrefixDecrementExpression {
}
