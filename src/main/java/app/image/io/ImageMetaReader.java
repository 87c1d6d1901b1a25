package app.image.io;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;

/**
 * Reads one image source: decodes it to a Bitmap and reports its EXIF orientation and image type
 * without consuming the source for the later decode.
 */
public interface ImageMetaReader {

    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    /** Lets go of any buffer held for this source; a reader that holds none does nothing. */
    void release();

    /** The EXIF orientation, or -1 when no parser finds one. */
    int getOrientation() throws IOException;

    /** The image type, or UNKNOWN when no parser recognises the source. */
    ImageType getImageType() throws IOException;
}
