package app.output.text;

import java.io.Writer;

import app.output.OutputSink;

/**
 * An output sink that collects everything written into an in-memory buffer.
 */
public final class TextOutputSink implements OutputSink {
    public final BufferWriter writer = new BufferWriter();

    @Override
    public void write(String text) {
        writer.buffer.append(text);
    }

    /** A Writer over a StringBuilder, which callers may read directly. */
    public static final class BufferWriter extends Writer {
        public final StringBuilder buffer = new StringBuilder();

        @Override
        public void write(char[] cbuf, int off, int len) {
            buffer.append(cbuf, off, len);
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    }
}
