package scan;

/**
 * What one decoded preview frame gave: the code's text.
 */
public final class ScanResult {
    public String text;
}
