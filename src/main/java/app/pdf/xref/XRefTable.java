package app.pdf.xref;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSObjectKey;

import java.util.HashMap;
import java.util.Map;

/**
 * One cross-reference section of a PDF file as the parser meets it: its kind (table or stream),
 * its trailer dictionary and the byte offset of each object it lists.
 */
public final class XRefTable {

    public int type;
    public COSDictionary trailer;
    public final Map<COSObjectKey, Long> entries = new HashMap<>();
}
