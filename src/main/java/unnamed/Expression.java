package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/**
 * A node of an expression tree. A higher priority binds tighter; leaves bind tightest.
 */
public abstract class Expression {

    /** Where the node was parsed, as the scanner's line:column. */
    private String location;

    // Package-private, so only nodes of this package override it; leaves keep this body.
    int getPriority() {
        return Integer.MAX_VALUE;
    }

    public abstract void write(TextWriter writer) throws IOException;

    // Package-private like getPriority(); a leaf has nothing to pass to the evaluator.
    void accept(final Evaluator evaluator) {
    }

    public abstract Expression copy();

    public String getLocation() {
        return location;
    }

    public void setLocation(final String location) {
        this.location = location;
    }
}
