/*
 * Pairs a token's text with its scope, and marks that scope as in use as soon as the pair is
 * created.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.Scope;

class ScopedToken {
    final String text;
    final Scope          scope;

    ScopedToken(final String text, final Scope scope) {
        this.text = text;
        this.scope = scope;
        // Creating the token changes the scope's state, and a null scope makes this call throw
        // NullPointerException.
        scope.setInUse(true);
    }

    public String getText() {
        return this.text;
    }

    public Scope getScope() {
        return this.scope;
    }
}
