/*
 * Tests the > and >= expression nodes. It covers their long and double comparisons and evaluation
 * through an Evaluator with long, double and mixed operands. It also covers source output, where a
 * nested comparison is wrapped in parentheses. Finally, cloning copies the operands but shares the
 * location.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.io.TextWriter;
import com.drarovan.ramona.expression.FloatLiteral;
import com.drarovan.ramona.expression.IntegerLiteral;
import java.io.StringWriter;
import org.junit.jupiter.api.Test;

class BinaryComparisonTest {

    private final GreaterThanOp gt = new GreaterThanOp(new IntegerLiteral(3), new IntegerLiteral(2));
    private final GreaterOrEqualOp ge = new GreaterOrEqualOp(new IntegerLiteral(3), new IntegerLiteral(2));

    @Test
    void compares() {
        assertTrue(gt.compareLongs(3, 2));
        assertFalse(gt.compareLongs(2, 2));
        assertTrue(ge.compareLongs(2, 2));
        // A comparison involving NaN is false for both operators, as with Java's primitive
        // comparisons.
        assertFalse(gt.compareDoubles(Double.NaN, 1) || gt.compareDoubles(1, Double.NaN));
        assertFalse(ge.compareDoubles(Double.NaN, Double.NaN) || ge.compareDoubles(1, Double.NaN));
        // Booleans are not ordered here, so compareBooleans fails with an AssertionError.
        assertThrows(AssertionError.class, () -> gt.compareBooleans(true, false));
    }

    @Test
    void evaluatesThroughEvaluator() throws Exception {
        final Evaluator ev = new Evaluator();
        assertEquals(true, gt.evaluateEager(ev, new Value(3L), new Value(2L)).content);
        assertEquals(false, gt.evaluateLazy(ev, new Value(2.0), new Value(2.0)).content);
        assertEquals(true, ge.evaluateLazy(ev, new Value(2.0), new Value(2.0)).content);
        // Mixed long and double operands compare numerically: 3 >= 3.5 is false.
        assertEquals(false, ge.evaluateMixed(ev, new Value(3L), new Value(3.5)).content);
        assertEquals(false, gt.evaluateMixed(ev, new Value(3L), new Value(Double.NaN)).content);
    }

    @Test
    void writesSource() throws Exception {
        assertEquals("3 > 2", written(gt));
        assertEquals("3 >= 2", written(ge));
        // A comparison used as either operand of another comparison is parenthesised; literals are
        // not.
        assertEquals("(3 > 2) >= 1.5", written(new GreaterOrEqualOp(gt, new FloatLiteral(1.5))));
        assertEquals("3 > (3 >= 2)", written(new GreaterThanOp(new IntegerLiteral(3), ge)));
    }

    @Test
    void copies() {
        gt.setLocation("1:5");
        final GreaterThanOp copy = (GreaterThanOp) gt.clone();
        assertNotSame(gt, copy);
        // clone gives new operand objects of the same classes, while the location object stays
        // shared.
        assertNotSame(gt.lhs, copy.lhs);
        assertNotSame(gt.rhs, copy.rhs);
        assertInstanceOf(IntegerLiteral.class, copy.lhs);
        assertSame(gt.getLocation(), copy.getLocation());
        assertInstanceOf(GreaterOrEqualOp.class, ge.copy());
    }

    private static String written(final Expression e) throws Exception {
        final StringWriter out = new StringWriter();
        e.write(new TextWriter(out));
        return out.toString();
    }
}
