package unnamed;

/**
 * Computes comparisons of evaluated values. Two longs compare as longs; a double on either side
 * makes both compare as doubles, so a NaN gives false.
 */
public class Evaluator {

    // Lazy, eager and mixed operands are all at hand as Values here, so all three compute at once.

    public Value greaterThanLazy(final Value v1, final Value v2) {
        return compare(v1, v2, false);
    }

    public Value greaterThanEager(final Value v1, final Value v2) {
        return compare(v1, v2, false);
    }

    public Value greaterThanMixed(final Value v1, final Value v2) {
        return compare(v1, v2, false);
    }

    public Value greaterOrEqualLazy(final Value v1, final Value v2) {
        return compare(v1, v2, true);
    }

    public Value greaterOrEqualEager(final Value v1, final Value v2) {
        return compare(v1, v2, true);
    }

    public Value greaterOrEqualMixed(final Value v1, final Value v2) {
        return compare(v1, v2, true);
    }

    private static Value compare(final Value v1, final Value v2, final boolean orEqual) {
        if (v1.content instanceof Long && v2.content instanceof Long) {
            final long l1 = (Long) v1.content;
            final long l2 = (Long) v2.content;
            return new Value(orEqual ? l1 >= l2 : l1 > l2);
        }
        final double d1 = ((Number) v1.content).doubleValue();
        final double d2 = ((Number) v2.content).doubleValue();
        return new Value(orEqual ? d1 >= d2 : d1 > d2);
    }
}
