/*
 * Holds a PDF line dash pattern, a dash array plus a phase, and converts it to the COS form
 * [[dashes] phase]. The no-argument constructor gives an empty dash array with phase 0.
 */
package app.pdf.content;

import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSInteger;

import java.util.Arrays;

public final class LineDashPattern implements COSObjectable {
    public final float[] array;
    public final int phase;

    @Override
    public final java.lang.String toString() {
        return "PDLineDashPattern{array=" + Arrays.toString(this.array) + ", phase=" + this.phase + "}";
    }

    @Override
    public final COSBase getCOSObject() {
        // Builds a new array on every call; for example, array {3, 2} with phase 1 becomes [[3.0
        // 2.0] 1].
        COSArray lineDashPattern = new COSArray();
        COSArray dashArray = new COSArray();
        dashArray.clear();
        for (float f : array) {
            dashArray.add(new COSFloat(f));
        }
        lineDashPattern.add(dashArray);
        lineDashPattern.add(COSInteger.get(phase));
        return lineDashPattern;
    }

    public LineDashPattern() {
        this.array = new float[0];
        this.phase = 0;
    }

    public LineDashPattern(COSArray lineDashPattern, int phase) {
        // Only the dash lengths come from the COSArray; the phase comes from the separate
        // argument.
        this.array = lineDashPattern.toFloatArray();
        this.phase = phase;
    }
}
