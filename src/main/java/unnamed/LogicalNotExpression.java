/*
 * Declares a logical NOT expression class that has no fields or methods.
 */
package unnamed;

public class LogicalNotExpression {
}
