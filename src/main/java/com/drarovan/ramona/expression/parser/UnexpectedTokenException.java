package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.scanner.Token;

import unnamed.Check;

/**
 * Public exception thrown by the expression parser when it encounters an
 * unexpected token.
 */
public class UnexpectedTokenException extends ExpressionParserException {
    /**
     * Token that was unexpected.
     */
    private final Token token;

    /**
     * Token types that were expected at this point.
     */
    private final Class[]    expectedTypes;

    /**
     * Creates an exception for an unexpected token.
     *
     * @param token
     *            Token that was unexpected.
     * @param expectedTypes
     *            Token types that were expected at this point.
     */
    public UnexpectedTokenException(final Token token, final Class[] expectedTypes) {
        assert Check.that(token != null);
        assert Check.that(expectedTypes != null);
        // These checks run only with assertions enabled, and the message later needs the token and
        // at least one type.
        assert Check.that(expectedTypes.length >= 1);

        this.token = token;
        this.expectedTypes = expectedTypes;
    }

    public UnexpectedTokenException(final Token token, final Class expectedType) {
        // A null type still makes a one-element array, so the length check passes.
        this(token, new Class[] {expectedType});
    }

    /**
     * Arguments for the message of this exception: the unexpected token's type
     * name, its text, its position and the expected token type names.
     */
    @Override
    protected Object[] getMessageArguments() {
        final StringBuilder buf = new StringBuilder();

        // Joins the expected names with commas: two types give "A, B", and one gives just its
        // name.
        for (int i = 0; i < this.expectedTypes.length; i++) {
            final Class type = this.expectedTypes[i];

            if (i > 0) {
                buf.append(", ");
            }

            buf.append(Token.getTokenName(type));
        }

        // The message format relies on this order: token type, text, position, then expected
        // types.
        return new Object[] {
                Token.getTokenName(this.token.getClass()),
            this.token.getText(),
            this.token.getPosition().toString(),
            buf.toString()
        };
    }
}
