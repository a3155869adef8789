/*
 * Declares a power assignment class that has no fields or methods.
 */
package unnamed;

public class PowerAssignment {
}
