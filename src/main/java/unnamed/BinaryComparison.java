package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/**
 * A comparison of two operands, such as {@code a > b}.
 */
abstract class BinaryComparison extends Expression {

    final Expression lhs;
    final Expression rhs;

    BinaryComparison(final Expression lhs, final Expression rhs) {
        this.lhs = lhs;
        this.rhs = rhs;
    }

    /**
     * Writes {@code lhs op rhs}. Comparisons do not chain, so an operand that binds no tighter than
     * this node, on either side, is put in parentheses.
     */
    void writeBinary(final TextWriter writer, final String op) throws IOException {
        writeOperand(writer, lhs);
        writer.write(" " + op + " ");
        writeOperand(writer, rhs);
    }

    private void writeOperand(final TextWriter writer, final Expression operand) throws IOException {
        final boolean parens = operand.getPriority() <= getPriority();
        if (parens) {
            writer.write("(");
        }
        operand.write(writer);
        if (parens) {
            writer.write(")");
        }
    }

    public abstract boolean compareBooleans(boolean b1, boolean b2);

    public abstract boolean compareLongs(long l1, long l2);

    public abstract boolean compareDoubles(double d1, double d2);

    public abstract boolean isAlwaysFalse();

    public abstract Value evaluateLazy(Evaluator evaluator, Value v1, Value v2) throws IOException;

    public abstract Value evaluateEager(Evaluator evaluator, Value v1, Value v2) throws IOException;

    public abstract Value evaluateMixed(Evaluator evaluator, Value v1, Value v2) throws IOException;
}
