package unnamed;

import com.drarovan.ramona.core.ListElement;

/**
 * A scope of the device model; scopes nest in lists of scopes.
 */
public interface Scope extends ScopeElement, ListElement {
}
