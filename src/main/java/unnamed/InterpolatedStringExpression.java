/*
 * Declares an interpolated string expression class that has no fields or methods.
 */
package unnamed;

public class InterpolatedStringExpression {
}
