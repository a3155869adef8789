/*
 * Reads the text one token per call to next, keeping index, line and lineStart so that each token
 * gets a line and column counted from 1. Whitespace is skipped first. A run of characters that
 * fits the Java identifier rules becomes one Identifier, and every other character becomes a token
 * of one character. Once the text is used up, every call returns a new End, so calls past the end
 * keep giving End.
 */
package com.drarovan.ramona.expression.scanner;

/**
 * Splits an expression into names, {@code .}, {@code ?} and {@code :}; any other character becomes
 * an Unknown token, which the parser then rejects.
 */
public class ExpressionScanner {

    public static final class Identifier extends Token {
        Identifier(String text, int line, int column) { super(text, line, column); }
    }

    public static final class Dot extends Token {
        Dot(String text, int line, int column) { super(text, line, column); }
    }

    public static final class Question extends Token {
        Question(String text, int line, int column) { super(text, line, column); }
    }

    public static final class Colon extends Token {
        Colon(String text, int line, int column) { super(text, line, column); }
    }

    public static final class Unknown extends Token {
        Unknown(String text, int line, int column) { super(text, line, column); }
    }

    /** The end of the text. */
    public static final class End extends Token {
        End(String text, int line, int column) { super(text, line, column); }
    }

    private final String text;
    private int index;
    private int line = 1;
    private int lineStart;

    public ExpressionScanner(final String text) {
        this.text = text;
    }

    public Token next() {
        while (index < text.length() && Character.isWhitespace(text.charAt(index))) {
            if (text.charAt(index) == '\n') {
                line++;
                lineStart = index + 1;
            }
            index++;
        }
        final int start = index;
        // Example: in "a\n  b" the b has start 4 and lineStart 2, so its column is 3.
        final int column = start - lineStart + 1;
        if (index == text.length()) {
            return new End("", line, column);
        }
        final char c = text.charAt(index++);
        // Digits cannot start an identifier, so "1x" yields Unknown "1" and then Identifier "x".
        if (Character.isJavaIdentifierStart(c)) {
            while (index < text.length() && Character.isJavaIdentifierPart(text.charAt(index))) {
                index++;
            }
            return new Identifier(text.substring(start, index), line, column);
        }
        final String s = String.valueOf(c);
        switch (c) {
            case '.':
                return new Dot(s, line, column);
            case '?':
                return new Question(s, line, column);
            case ':':
                return new Colon(s, line, column);
            default:
                return new Unknown(s, line, column);
        }
    }
}
