package app.pdf.content;

import pdf.cos.PdfName;
import pdf.cos.PdfStream;

/**
 * Plain XObject for a subtype with no dedicated class; create uses it for PS.
 */
public final class XObjectWrapper extends XObject {

    public XObjectWrapper(PdfStream xobject, PdfName subType) {
        super(xobject, subType);
    }

}
