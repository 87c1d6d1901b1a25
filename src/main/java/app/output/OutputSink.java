package app.output;

/**
 * Somewhere output text is written to.
 */
public interface OutputSink {
    void write(String text);
}
