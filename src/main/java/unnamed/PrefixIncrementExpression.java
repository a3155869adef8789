/*
 * Declares a prefix increment expression class that has no fields or methods.
 */
package unnamed;

public class PrefixIncrementExpression {
}
