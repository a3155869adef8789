/*
 * A double constant node that writes itself as Double.toString text and copies itself, keeping its
 * source location on the copy.
 */
package com.drarovan.ramona.expression;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;
import unnamed.Expression;

/**
 * A double constant in an expression.
 */
public class FloatLiteral extends Expression {

    private final double value;

    public FloatLiteral(final double value) {
        this.value = value;
    }

    @Override
    public void write(final TextWriter writer) throws IOException {
        // Double.toString gives forms such as 1.0E10 or NaN rather than a plain decimal.
        writer.write(Double.toString(value));
    }

    @Override
    public FloatLiteral copy() {
        final FloatLiteral copy = new FloatLiteral(value);
        copy.setLocation(getLocation());
        return copy;
    }
}
