/*
 * Declares a base-10 logarithm expression class that has no fields or methods.
 */
package unnamed;

public class Log10Expression {
}
