/*
 * Declares an empty public class whose instances carry no state or behaviour.
 */
package unnamed;

public class SetLiteral {
}
