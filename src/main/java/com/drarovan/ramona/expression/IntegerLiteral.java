/*
 * A long constant node that writes itself as decimal text and copies itself, keeping its source
 * location on the copy.
 */
package com.drarovan.ramona.expression;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;
import unnamed.Expression;

/**
 * A long constant in an expression.
 */
public class IntegerLiteral extends Expression {

    private final long value;

    public IntegerLiteral(final long value) {
        this.value = value;
    }

    @Override
    public void write(final TextWriter writer) throws IOException {
        // Negative values print with a leading minus sign, for example -5.
        writer.write(Long.toString(value));
    }

    @Override
    public IntegerLiteral copy() {
        final IntegerLiteral copy = new IntegerLiteral(value);
        copy.setLocation(getLocation());
        return copy;
    }
}
