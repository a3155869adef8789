/*
 * Enumerates the mouse buttons; only PRIMARY is defined.
 */
package unnamed;

public enum MouseButton {
   PRIMARY
}
