package com.drarovan.ramona.expression;

/**
 * A scope of the expression parser, marked in use once a token refers to it.
 */
public class Scope {

    private boolean inUse;

    public void setInUse(final boolean inUse) {
        this.inUse = inUse;
    }

    public boolean isInUse() {
        return inUse;
    }
}
