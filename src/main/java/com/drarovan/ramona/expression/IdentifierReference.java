package com.drarovan.ramona.expression;

/**
 * A variable name, looked up in the variable scope.
 */
public class IdentifierReference {

    private final String name;

    public IdentifierReference(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
