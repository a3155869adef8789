/*
 * Declares a multiply assignment class that has no fields or methods.
 */
package unnamed;

public class MultiplyAssignment {
}
