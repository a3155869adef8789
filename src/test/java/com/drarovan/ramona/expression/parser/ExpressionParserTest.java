/*
 * Checks the parser's error reporting. An UnexpectedTokenException message names the token kind,
 * its quoted text and its line:column position, then lists the expected kinds. parse throws it for
 * incomplete or unaccepted input. The file also checks that creating a ScopedToken marks its Scope
 * as in use.
 */
package com.drarovan.ramona.expression.parser;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.expression.Scope;
import com.drarovan.ramona.expression.scanner.ExpressionScanner;
import com.drarovan.ramona.expression.scanner.ExpressionScanner.Colon;
import com.drarovan.ramona.expression.scanner.ExpressionScanner.Dot;
import com.drarovan.ramona.expression.scanner.ExpressionScanner.End;
import org.junit.jupiter.api.Test;

class ExpressionParserTest {

    @Test
    void unexpectedTokenMessage() {
        final ExpressionScanner scanner = new ExpressionScanner("a\n  foo");
        scanner.next();
        final var token = scanner.next();
        assertEquals("Unexpected Identifier \"foo\" at 2:3, expected Colon, End",
                new UnexpectedTokenException(token, new Class[] {Colon.class, End.class}).getMessage());
        assertEquals("Unexpected Identifier \"foo\" at 2:3, expected Dot",
                new UnexpectedTokenException(token, Dot.class).getMessage());
    }

    @Test
    void scopedTokenMarksScopeInUse() {
        final Scope scope = new Scope();
        final ScopedToken token = new ScopedToken("x", scope);
        assertEquals("x", token.getText());
        assertSame(scope, token.getScope());
        assertTrue(scope.isInUse());
    }

    @Test
    void malformedExpressionsThrow() {
        // The end of "a ? b" sits at column 6, one past the last character, where the Colon of the
        // conditional was expected.
        assertEquals("Unexpected End \"\" at 1:6, expected Colon",
                assertThrows(UnexpectedTokenException.class, () -> ExpressionParser.parse("a ? b")).getMessage());
        // A trailing dot, a + operator and two adjacent identifiers each throw as well.
        assertThrows(UnexpectedTokenException.class, () -> ExpressionParser.parse("a."));
        assertThrows(UnexpectedTokenException.class, () -> ExpressionParser.parse("a + b"));
        assertThrows(UnexpectedTokenException.class, () -> ExpressionParser.parse("a b"));
    }
}
