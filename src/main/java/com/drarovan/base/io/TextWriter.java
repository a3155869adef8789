package com.drarovan.base.io;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes text, such as an expression written back as source, to a Writer.
 */
public class TextWriter {

    private final Writer out;

    public TextWriter(final Writer out) {
        this.out = out;
    }

    public void write(final String text) throws IOException {
        out.write(text);
    }
}
