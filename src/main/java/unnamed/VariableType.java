package unnamed;

/**
 * The value type of a variable bound to a live source in a VariableScope.
 */
public enum VariableType {
   BOOLEAN
}
