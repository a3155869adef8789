package com.drarovan.ramona.expression.parser;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Base of the parser's checked exceptions. The message pattern of each subclass is kept in
 * ExpressionParserException.properties under the subclass's simple name and filled with its
 * message arguments.
 */
public abstract class ExpressionParserException extends Exception {

    protected abstract Object[] getMessageArguments();

    @Override
    public String getMessage() {
        final String pattern = ResourceBundle.getBundle(ExpressionParserException.class.getName())
                .getString(getClass().getSimpleName());
        return MessageFormat.format(pattern, getMessageArguments());
    }
}
