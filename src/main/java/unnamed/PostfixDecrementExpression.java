/*
 * Declares a postfix decrement expression class that has no fields or methods.
 */
package unnamed;

public class PostfixDecrementExpression {
}
