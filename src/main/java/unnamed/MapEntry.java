/*
 * Declares a map entry class that has no fields or methods.
 */
package unnamed;

public class MapEntry {
}
