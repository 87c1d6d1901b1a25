package scan;

/**
 * Receives the text decoded by a scanner view. The view calls it on the main thread, once per
 * decoded code.
 */
public interface ScanDelegate {
    void onScanResult(String result);
}
