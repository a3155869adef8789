package unnamed;

/**
 * An element of a device's child scope list.
 */
public interface ScopeElement {
}
