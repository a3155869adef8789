/*
 * Declares a modulo assignment class that has no fields or methods.
 */
package unnamed;

public class ModuloAssignment {
}
