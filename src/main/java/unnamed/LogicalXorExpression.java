/*
 * Declares a logical XOR expression class that has no fields or methods.
 */
package unnamed;

public class LogicalXorExpression {
}
