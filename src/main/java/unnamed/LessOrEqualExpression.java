/*
 * Declares a less-or-equal expression class that has no fields or methods.
 */
package unnamed;

public class LessOrEqualExpression {
}
