/*
 * Models the strict ">" comparison between two expressions. It follows the same path as the ">="
 * node: writeBinary prints the operator between the operands, and the long and double compare
 * methods test the values. The evaluate methods route to the Evaluator's greater-than method for
 * each evaluation mode. copy and clone produce a new node over copied operands.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

final class GreaterThanOp extends BinaryComparison {

    GreaterThanOp(final Expression lhs, final Expression rhs) {
        super(lhs, rhs);
    }

    @Override
    int getPriority() {
        // Equal to GreaterOrEqualOp's priority, so neither binds tighter than the other.
        return 9;
    }

    @Override
    public void write(final TextWriter writer) throws IOException {
        writeBinary(writer, ">");
    }

    @Override
    public boolean compareBooleans(final boolean b1, final boolean b2) {
        // not expected to be reached for this operator
        assert Assertions.check(false);
        return false;
    }

    @Override
    public boolean compareLongs(final long l1, final long l2) {
        // Strict test: equal values give false, e.g. 5 > 5 is false while 5 >= 5 holds.
        return l1 > l2;
    }

    @Override
    public boolean compareDoubles(final double d1, final double d2) {
        // If either value is NaN the result is false.
        return d1 > d2;
    }

    @Override
    public boolean isAlwaysFalse() {
        return false;
    }

    @Override
    public Value evaluateLazy(final Evaluator evaluator, final Value v1, final Value v2) throws IOException {
        return evaluator.greaterThanLazy(v1, v2);
    }

    @Override
    public Value evaluateEager(final Evaluator evaluator, final Value v1, final Value v2) throws IOException {
        return evaluator.greaterThanEager(v1, v2);
    }

    @Override
    public Value evaluateMixed(final Evaluator evaluator, final Value v1, final Value v2) throws IOException {
        return evaluator.greaterThanMixed(v1, v2);
    }

    @Override
    void accept(final Evaluator eval) {
    }

    @Override
    public GreaterThanOp copy() {
        // Both operands are duplicated through copy, and the location is kept so the copy reports
        // the same position.
        final GreaterThanOp copy = new GreaterThanOp(lhs.copy(), rhs.copy());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public Object clone() {
        // Returns copy() so clone and copy agree.
        return copy();
    }

}
