/*
 * Declares a left-shift expression class that has no fields or methods.
 */
package unnamed;

public class LeftShiftExpression {
}
