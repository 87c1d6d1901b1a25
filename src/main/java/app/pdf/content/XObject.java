package app.pdf.content;

import pdf.common.CosConvertible;
import pdf.common.StreamWrapper;
import pdf.cos.PdfBase;
import pdf.cos.PdfDictionary;
import pdf.cos.PdfName;
import pdf.cos.PdfStream;
import pdf.form.FormXObject;
import pdf.form.TransparencyGroup;
import pdf.image.ImageXObject;
import pdf.model.Document;
import pdf.model.Resources;

import app.util3.ResourceCache;

import java.io.IOException;

/**
 * Base for PDF external objects. Every constructor writes Type XObject and the given Subtype into
 * the stream dictionary, overwriting any existing values.
 */
public abstract class XObject implements CosConvertible {

    public final StreamWrapper stream;

    public XObject(PdfStream xobject, PdfName subType) {
        this.stream = new StreamWrapper(xobject);
        xobject.setName(PdfName.TYPE, PdfName.XOBJECT.name);
        xobject.setName(PdfName.SUBTYPE, subType.name);
    }

    public XObject(Document document, PdfName subType) {
        this.stream = new StreamWrapper(document);
        PdfDictionary dictionary = (PdfStream) this.stream.cosStream;
        dictionary.setName(PdfName.TYPE, PdfName.XOBJECT.name);
        dictionary.setName(PdfName.SUBTYPE, subType.name);
    }

    public XObject(StreamWrapper stream, PdfName subType) {
        this.stream = stream;
        PdfDictionary dictionary = (PdfStream) stream.cosStream;
        dictionary.setName(PdfName.TYPE, PdfName.XOBJECT.name);
        dictionary.setName(PdfName.SUBTYPE, subType.name);
    }

    /**
     * Picks the subclass from the Subtype: Image, Form or PS. A null input returns null. A
     * non-stream input, or any other Subtype, throws IOException.
     */
    public static XObject create(PdfBase xobject, Resources resources) throws IOException {
        if (xobject == null) {
            return null;
        }
        if (xobject instanceof PdfStream) {
            PdfStream dictionary = (PdfStream) xobject;
            String subType = dictionary.getNameAsString(PdfName.SUBTYPE);
            if (PdfName.IMAGE.name.equals(subType)) {
                return new ImageXObject(new StreamWrapper(dictionary), resources);
            }
            if (PdfName.FORM.name.equals(subType)) {
                // Resources may be null, and the form then gets a null cache.
                ResourceCache proxy = resources == null ? null : resources.cache;
                PdfDictionary pairsDictionary = dictionary.getDictionary(PdfName.GROUP);
                // A Form whose Group dictionary has S = Transparency becomes a TransparencyGroup;
                // every other Form becomes a FormXObject.
                if (pairsDictionary != null
                        && PdfName.TRANSPARENCY.equals(pairsDictionary.getDictionaryObject(PdfName.S))) {
                    return new TransparencyGroup(dictionary, proxy);
                }
                return new FormXObject(dictionary, proxy);
            }
            if (PdfName.PS.name.equals(subType)) {
                return new XObjectWrapper(dictionary, PdfName.PS);
            }
            throw new IOException("Invalid XObject Subtype: " + subType);
        }
        throw new IOException("Unexpected object type: ".concat(xobject.getClass().getName()));
    }

    @Override
    public final PdfBase toCosObject() {
        return (PdfStream) this.stream.cosStream;
    }
}
