/*
 * Base class for PDF XObject streams, plus a factory that turns a raw COS object from a resource
 * dictionary into a typed wrapper. Each constructor either wraps a given stream or creates a new
 * one, then writes Type XObject and the given Subtype into its dictionary, so the result names its
 * own kind. create chooses by the Subtype name: Image and Form go to PDFBox's own classes, PS goes
 * to XObjectWrapper, and any other value raises IOException.
 */
package app.pdf.content;

import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.graphics.form.PDTransparencyGroup;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDResources;

import org.apache.pdfbox.pdmodel.ResourceCache;

import java.io.IOException;

public abstract class XObject implements COSObjectable {

    /**
     * Backing stream; its dictionary is what getCOSObject returns as this object's COS form.
     */
    public final PDStream stream;

    public XObject(COSStream xobject, COSName subType) {
        this.stream = new PDStream(xobject);
        // Any existing Type and Subtype entries on the passed stream are overwritten in place.
        xobject.setName(COSName.TYPE, COSName.XOBJECT.getName());
        xobject.setName(COSName.SUBTYPE, subType.getName());
    }

    public XObject(PDDocument document, COSName subType) {
        // A new empty stream is created in the document before the type entries are added to it.
        this.stream = new PDStream(document);
        COSDictionary dictionary = this.stream.getCOSObject();
        dictionary.setName(COSName.TYPE, COSName.XOBJECT.getName());
        dictionary.setName(COSName.SUBTYPE, subType.getName());
    }

    public XObject(PDStream stream, COSName subType) {
        this.stream = stream;
        COSDictionary dictionary = stream.getCOSObject();
        dictionary.setName(COSName.TYPE, COSName.XOBJECT.getName());
        dictionary.setName(COSName.SUBTYPE, subType.getName());
    }

    /**
     * Null input gives null, while a non-stream object or an unknown subtype raises IOException
     * rather than being skipped.
     */
    public static COSObjectable create(COSBase xobject, PDResources resources) throws IOException {
        if (xobject == null) {
            return null;
        }
        if (xobject instanceof COSStream) {
            COSStream dictionary = (COSStream) xobject;
            // A missing Subtype gives null here, which matches no branch, so the message reads
            // "Invalid XObject Subtype: null".
            String subType = dictionary.getNameAsString(COSName.SUBTYPE);
            if (COSName.IMAGE.getName().equals(subType)) {
                return new PDImageXObject(new PDStream(dictionary), resources);
            }
            if (COSName.FORM.getName().equals(subType)) {
                // PDResources may be null, and the form then gets a null cache.
                ResourceCache proxy = resources == null ? null : resources.getResourceCache();
                COSDictionary pairsDictionary = dictionary.getCOSDictionary(COSName.GROUP);
                // A Form whose Group dictionary has S = Transparency becomes a PDTransparencyGroup;
                // every other Form becomes a PDFormXObject.
                if (pairsDictionary != null
                        && COSName.TRANSPARENCY.equals(pairsDictionary.getDictionaryObject(COSName.S))) {
                    return new PDTransparencyGroup(dictionary, proxy);
                }
                return new PDFormXObject(dictionary, proxy);
            }
            if (COSName.PS.getName().equals(subType)) {
                // PostScript XObjects get only the generic wrapper, and the resources are not
                // passed on.
                return new XObjectWrapper(dictionary, COSName.PS);
            }
            throw new IOException("Invalid XObject Subtype: " + subType);
        }
        // A plain COSDictionary that is not a stream lands here, and its class name is appended to
        // the message.
        throw new IOException("Unexpected object type: ".concat(xobject.getClass().getName()));
    }

    @Override
    public final COSBase getCOSObject() {
        return this.stream.getCOSObject();
    }
}
