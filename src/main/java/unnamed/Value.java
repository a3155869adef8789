package unnamed;

/**
 * An evaluated value; its content is a Boolean, a Long or a Double.
 */
public final class Value {

    final Object content;

    Value(final Object content) {
        this.content = content;
    }
}
