/*
 * Models the ">=" comparison between two expressions in an expression tree. Writing prints both
 * operands around ">=" via writeBinary. The long and double compare methods apply the test
 * directly. The three evaluate methods pass the operand values to the Evaluator's greater-or-equal
 * method for lazy, eager or mixed evaluation. copy and clone both build a new node over copies of
 * the two operands.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

final class GreaterOrEqualOp extends BinaryComparison {

    GreaterOrEqualOp(final Expression lhs, final Expression rhs) {
        super(lhs, rhs);
    }

    @Override
    int getPriority() {
        // GreaterThanOp returns the same value, so both ordering operators rank equally wherever
        // getPriority is compared.
        return 9;
    }

    @Override
    public void write(final TextWriter writer) throws IOException {
        writeBinary(writer, ">=");
    }

    @Override
    public boolean compareBooleans(final boolean b1, final boolean b2) {
        // not expected to be reached for this operator
        assert Assertions.check(false);
        return false;
    }

    @Override
    public boolean compareLongs(final long l1, final long l2) {
        return l1 >= l2;
    }

    @Override
    public boolean compareDoubles(final double d1, final double d2) {
        // A NaN on either side yields false, e.g. NaN >= 1.0 is false.
        return d1 >= d2;
    }

    @Override
    public boolean isAlwaysFalse() {
        // Answers false whatever the operands are.
        return false;
    }

    @Override
    public Value evaluateLazy(final Evaluator evaluator, final Value v1, final Value v2) throws IOException {
        return evaluator.greaterOrEqualLazy(v1, v2);
    }

    @Override
    public Value evaluateEager(final Evaluator evaluator, final Value v1, final Value v2) throws IOException {
        return evaluator.greaterOrEqualEager(v1, v2);
    }

    @Override
    public Value evaluateMixed(final Evaluator evaluator, final Value v1, final Value v2) throws IOException {
        return evaluator.greaterOrEqualMixed(v1, v2);
    }

    @Override
    void accept(final Evaluator eval) {
    }

    @Override
    public GreaterOrEqualOp copy() {
        // Each operand is copied through its own copy method, and the source location is carried
        // over so the copy reports the same place.
        final GreaterOrEqualOp copy = new GreaterOrEqualOp(lhs.copy(), rhs.copy());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public Object clone() {
        // Delegates to copy so both duplication paths give the same result.
        return copy();
    }

}
