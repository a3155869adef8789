/*
 * An enum with exactly one constant, so values() has length one.
 */
package unnamed;

public enum ClickMode {
   SELECTION
}
