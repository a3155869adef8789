/*
 * Turns expression text into a tree of IdentifierReference, MemberAccess and ConditionalExpression
 * nodes by recursive descent over ExpressionScanner tokens. The parser keeps one token of
 * lookahead in token; the constructor reads it first, and only expect advances it. parse is the
 * only entry point: it parses one conditional and then requires End, so any text left over fails
 * with UnexpectedTokenException.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.ConditionalExpression;
import com.drarovan.ramona.expression.IdentifierReference;
import com.drarovan.ramona.expression.MemberAccess;
import com.drarovan.ramona.expression.scanner.ExpressionScanner;
import com.drarovan.ramona.expression.scanner.ExpressionScanner.*;
import com.drarovan.ramona.expression.scanner.Token;

/**
 * Parses names, member access {@code a.b} and conditionals {@code a ? b : c} (right-associative)
 * into IdentifierReference, MemberAccess and ConditionalExpression nodes.
 */
public final class ExpressionParser {

    private final ExpressionScanner scanner;
    private Token token;

    private ExpressionParser(final String text) {
        scanner = new ExpressionScanner(text);
        token = scanner.next();
    }

    public static Object parse(final String text) throws UnexpectedTokenException {
        final ExpressionParser parser = new ExpressionParser(text);
        final Object node = parser.conditional();
        // Without this check, input such as "a b" would parse as just a and quietly drop the b.
        parser.expect(End.class);
        return node;
    }

    private Object conditional() throws UnexpectedTokenException {
        final Object condition = memberAccess();
        if (!(token instanceof Question)) {
            return condition;
        }
        expect(Question.class);
        // Recursing on both branches makes a ? b : c ? d : e group as a ? b : (c ? d : e).
        final Object whenTrue = conditional();
        expect(Colon.class);
        return new ConditionalExpression(condition, whenTrue, conditional());
    }

    private Object memberAccess() throws UnexpectedTokenException {
        // Every operand must begin with a name, so input that starts with a dot, colon or question
        // mark throws UnexpectedTokenException here.
        Object node = new IdentifierReference(expect(Identifier.class));
        while (token instanceof Dot) {
            expect(Dot.class);
            node = new MemberAccess(node, expect(Identifier.class));
        }
        return node;
    }

    /** Consumes a token of the given kind and returns its text. */
    private String expect(final Class<? extends Token> kind) throws UnexpectedTokenException {
        if (!kind.isInstance(token)) {
            throw new UnexpectedTokenException(token, kind);
        }
        final String text = token.getText();
        token = scanner.next();
        return text;
    }
}
