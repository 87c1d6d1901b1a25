package sources;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.bumptech.glide.Glide;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves the previewed image at url into the device's pictures (the media store), for the preview
 * screen's save action. The file comes from Glide's disk cache or the network; it blocks, so it is
 * subscribed on an io thread. Emits true once the image is written, false when the media store
 * gives no entry to write to; a failed download or write ends the Single with its error.
 */
public final class ViewSingleSource implements SingleOnSubscribe<Boolean> {
    public final View view;
    public final String url;

    public ViewSingleSource(View view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
        Context context = view.getContext().getApplicationContext();
        File file = Glide.with(context).asFile().load(url).submit().get();

        // The image type is read from the file itself; an unknown type is stored as JPEG.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        String mimeType = options.outMimeType != null ? options.outMimeType : "image/jpeg";
        String extension = mimeType.startsWith("image/") ? mimeType.substring(6) : "jpg";

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + "." + extension);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            emitter.onSuccess(false);
            return;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                resolver.delete(uri, null, null);
                emitter.onSuccess(false);
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        emitter.onSuccess(true);
    }
}
