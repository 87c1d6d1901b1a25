/*
 * Gives access to an underlying PDFBox COSBase object.
 */
package font;

import org.apache.pdfbox.cos.COSBase;

public interface FontProvider {
    COSBase getSource();
}
