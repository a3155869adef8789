/*
 * Declares a left-shift assignment class that has no fields or methods.
 */
package unnamed;

public class LeftShiftAssignment {
}
