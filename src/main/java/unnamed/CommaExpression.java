/*
 * Declares no fields or methods; instances hold no state of their own.
 */
package unnamed;

public class CommaExpression {
}
