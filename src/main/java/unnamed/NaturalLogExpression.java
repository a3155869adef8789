/*
 * Declares a natural logarithm expression class that has no fields or methods.
 */
package unnamed;

public class NaturalLogExpression {
}
