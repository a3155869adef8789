/*
 * Whether an element holds focus: either NONE or FOCUSED.
 */
package unnamed;

public enum FocusState {
   NONE, FOCUSED
}
