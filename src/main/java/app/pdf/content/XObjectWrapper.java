/*
 * Concrete XObject with no behaviour of its own, which XObject.create uses for PostScript
 * XObjects.
 */
package app.pdf.content;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;

public final class XObjectWrapper extends XObject {

    public XObjectWrapper(COSStream xobject, COSName subType) {
        super(xobject, subType);
    }

}
