/*
 * Reads the bitmap's ARGB pixels once and splits them into an interleaved RGB byte array plus, for
 * bitmaps that report alpha, one alpha byte per pixel. prepareImage deflates each array and wraps
 * it as an 8-bit PDF image in the given colour space. The alpha image is attached to the colour
 * image as its SMask.
 */
package app.analytics;

import android.graphics.Bitmap;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.graphics.color.PDColorSpace;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceGray;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Turns an Android bitmap into a lossless PDF image: the colour as 8-bit RGB, Flate-compressed,
 * and, when some pixel is not fully opaque, the alpha channel as an 8-bit grey soft mask.
 */
public final class BitmapImageFactory {

    private BitmapImageFactory() {
    }

    public static PDImageXObject createFromBitmap(PDDocument document, Bitmap bitmap) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The stride equals the width, so the array is row-major with no padding.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        byte[] rgb = new byte[pixels.length * 3];
        byte[] alpha = bitmap.hasAlpha() ? new byte[pixels.length] : null;
        boolean translucent = false;
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            // For pixel 0x80FF8040 the bytes are 0xFF, 0x80 and 0x40; each cast keeps only the low
            // eight bits.
            rgb[i * 3] = (byte) (pixel >> 16);
            rgb[i * 3 + 1] = (byte) (pixel >> 8);
            rgb[i * 3 + 2] = (byte) pixel;
            if (alpha != null) {
                // The unsigned shift keeps alpha in 0-255; 0x80 from the pixel above gives 128 and
                // makes the image translucent.
                int a = pixel >>> 24;
                alpha[i] = (byte) a;
                if (a != 255) {
                    translucent = true;
                }
            }
        }

        PDImageXObject image = prepareImage(document, rgb, width, height, PDDeviceRGB.INSTANCE);
        // A bitmap that may hold alpha but is opaque everywhere gets no mask.
        if (translucent) {
            PDImageXObject mask = prepareImage(document, alpha, width, height, PDDeviceGray.INSTANCE);
            image.getCOSObject().setItem(COSName.SMASK, mask);
        }
        return image;
    }

    private static PDImageXObject prepareImage(PDDocument document, byte[] samples, int width, int height,
                                               PDColorSpace colorSpace) throws IOException {
        ByteArrayOutputStream encoded = new ByteArrayOutputStream();
        Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION);
        // Closing the stream finishes the compressed data before toByteArray. end() frees the
        // supplied deflater, which closing the stream does not do, even if the write fails.
        try (DeflaterOutputStream out = new DeflaterOutputStream(encoded, deflater)) {
            out.write(samples);
        } finally {
            deflater.end();
        }
        // The sample count must match: 3 bytes per pixel for RGB and 1 for grey, at 8 bits each.
        return new PDImageXObject(document, new ByteArrayInputStream(encoded.toByteArray()),
                COSName.FLATE_DECODE, width, height, 8, colorSpace);
    }
}
