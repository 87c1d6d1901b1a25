package app.media;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to files, e.g. the PNG previews rendered from a PDF's first page.
 */
public final class BitmapStore {

    private BitmapStore() {
    }

    /**
     * Compresses bitmap into file in the given format and quality, creating missing parent
     * directories and overwriting an existing file. Returns whether the bitmap was written.
     */
    public static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            boolean written = bitmap.compress(format, quality, out);
            out.flush();
            return written;
        }
    }
}
