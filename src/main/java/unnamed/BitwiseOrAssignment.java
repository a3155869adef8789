/*
 * Declares no members, so only the implicit no-argument constructor exists.
 */
package unnamed;

public class BitwiseOrAssignment {
}
