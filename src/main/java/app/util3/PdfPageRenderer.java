package app.util3;

import android.graphics.Bitmap;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.IOException;

/**
 * Renders pages of a loaded PDF document to bitmaps, for embedding attached PDFs into a report.
 * A scale of 1 gives one pixel per PDF point (72 dpi).
 */
public final class PdfPageRenderer {

    public final PDDocument document;
    private final PDFRenderer renderer;

    public PdfPageRenderer(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }

    /**
     * Renders the page at pageIndex (counted from 0) on a white background.
     */
    public Bitmap renderImage(float scale, int pageIndex) throws IOException {
        BufferedImage image = renderer.renderImage(pageIndex, scale, ImageType.RGB);
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
