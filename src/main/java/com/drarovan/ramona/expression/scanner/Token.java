package com.drarovan.ramona.expression.scanner;

/**
 * A token of the expression scanner. Its kind is its class; it holds its source text and where it
 * starts.
 */
public abstract class Token {

    private final String text;
    private final int line;
    private final int column;

    protected Token(String text, int line, int column) {
        this.text = text;
        this.line = line;
        this.column = column;
    }

    /**
     * The display name of a token kind: its simple class name.
     */
    public static String getTokenName(Class tokenClass) {
        return tokenClass == null ? "null" : tokenClass.getSimpleName();
    }

    public String getText() {
        return text;
    }

    /**
     * The start of the token, as line:column.
     */
    public String getPosition() {
        return line + ":" + column;
    }

}
