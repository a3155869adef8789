/*
 * Declares a lerp expression class that has no fields or methods.
 */
package unnamed;

public class LerpExpression {
}
