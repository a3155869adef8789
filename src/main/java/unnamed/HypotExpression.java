/*
 * A public class with no members of its own; only the type is declared.
 */
package unnamed;

public class HypotExpression {
}
