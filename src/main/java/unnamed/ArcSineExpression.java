/*
 * An empty public class with only the implicit no-argument constructor.
 */
package unnamed;

public class ArcSineExpression {
}
