/*
 * Declares no members, so instances carry no state and do nothing themselves.
 */
package unnamed;

public class ConvertToStringExpression {
}
