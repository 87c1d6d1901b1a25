package app.pdf.content;

import pdf.common.CosConvertible;
import pdf.cos.PdfArray;
import pdf.cos.PdfBase;
import pdf.cos.PdfFloat;
import pdf.cos.PdfInteger;

import java.util.Arrays;

/**
 * PDF dash pattern: dash lengths plus a phase. The no-argument form has an empty array and phase
 * 0, which PDF treats as a solid line.
 */
public final class LineDashPattern implements CosConvertible {
    public final float[] array;
    public final int phase;

    @Override
    public final java.lang.String toString() {
        return "PDLineDashPattern{array=" + Arrays.toString(this.array) + ", phase=" + this.phase + "}";
    }

    @Override
    public final PdfBase toCosObject() {
        // Serialized as [dashArray phase]. For example, array {3, 2} with phase 1 becomes [[3 2]
        // 1].
        PdfArray lineDashPattern = new PdfArray();
        PdfArray dashArray = new PdfArray();
        dashArray.items.clear();
        for (float f : array) {
            dashArray.add(new PdfFloat(f));
        }
        lineDashPattern.add(dashArray);
        lineDashPattern.add(PdfInteger.valueOf(phase));
        return lineDashPattern;
    }

    public LineDashPattern() {
        this.array = new float[0];
        this.phase = 0;
    }

    public LineDashPattern(PdfArray lineDashPattern, int phase) {
        this.array = lineDashPattern.toFloatArray();
        this.phase = phase;
    }
}
