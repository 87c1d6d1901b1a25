/*
 * Serves two roles for the main editing screen. As an image-rect listener, alignStickers copies
 * the zoom view's scale and offset onto the sticker view so the stickers follow the image, and
 * clips them to the crop when not zoomed. As an ObservableOnSubscribe, subscribe renders the
 * stickers into the picture, crops and rotates it, and writes a JPEG under AppConfig.photoDir. It
 * then notifies the media scanner and emits the file's absolute path.
 */
package app.meitu.list;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import com.github.chrisbanes.photoview.ZoomView;
import com.garlador.client.meitu.ui.MeituMainActivity;
import com.xiaopo.flying.sticker.StickerView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import common.ImageRectListener;
import app.config2.AppConfig;

public final class StickerExporter implements ImageRectListener, ObservableOnSubscribe {
    public final MeituMainActivity activity;

    public StickerExporter(MeituMainActivity meituMainActivity) {
        this.activity = meituMainActivity;
    }

    public void alignStickers(RectF displayRect, RectF cropRect) {
        int i = MeituMainActivity.MODE_NONE;
        ZoomView zoomView = activity.binding.zoomView;
        Matrix imageMatrix = zoomView.getImageMatrix();
        float[] values = new float[9];
        imageMatrix.getValues(values);
        float scaleX = values[0];
        float scaleY = values[4];
        StickerView stickerView = activity.binding.stickerView;
        stickerView.setScaleX(scaleX);
        // Translation is the display rect's offset from a centred position: a zoom view width of
        // 1080 with a display rect at left 90 and width 900 gives 90 - 90 = 0.
        stickerView.setTranslationX(displayRect.left - ((zoomView.getWidth() - displayRect.width()) / 2.0f));
        stickerView.setScaleY(scaleY);
        stickerView.setTranslationY(displayRect.top - ((zoomView.getHeight() - displayRect.height()) / 2.0f));
        // Constrain and clip the stickers to the crop area when not zoomed
        if (scaleX == 1.0f) {
            // The crop edges go to K, M and L; the full crop rect is stored on the activity as
            // cropBounds and also used as the clip bounds.
            stickerView.K = (int) cropRect.left;
            stickerView.M = (int) cropRect.right;
            stickerView.L = (int) cropRect.top;
            stickerView.postInvalidate();
            Rect rect = new Rect((int) cropRect.left, (int) cropRect.top, (int) cropRect.right, (int) cropRect.bottom);
            activity.cropBounds = rect;
            stickerView.setClipBounds(rect);
            stickerView.invalidate();
        }
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) throws IOException {
        int i = MeituMainActivity.MODE_NONE;
        MeituMainActivity meituMainActivity = activity;
        // The preview bitmap is preferred over the cached one; with no crop rect, the whole bitmap
        // is exported.
        Bitmap bitmap = meituMainActivity.viewModel.previewBitmap;
        if (bitmap == null) {
            bitmap = meituMainActivity.viewModel.getCachedBitmap();
        }
        Rect rect = meituMainActivity.viewModel.currentCropRect;
        if (rect == null) {
            rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        float degrees = meituMainActivity.viewModel.displayMode;
        // Draw the stickers onto a mutable copy of the bitmap
        if (meituMainActivity.binding.stickerView.getStickerCount() != 0) {
            StickerView stickerView = meituMainActivity.binding.stickerView;
            // F is set to true only around the draw and reset to false afterwards.
            stickerView.F = true;
            stickerView.invalidate();
            // Drawing needs a mutable copy, so the source bitmap is left unmodified.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmap);
            Matrix matrix = new Matrix();
            // Maps sticker view coordinates onto the bitmap: with view width 1080, crop left 200
            // and crop width 880, view x 100 (the left edge of the centred crop) lands on bitmap x
            // 200. The pre-rotation by minus degrees about the view centre undoes the display
            // rotation.
            matrix.postTranslate(rect.left - ((meituMainActivity.binding.stickerView.getWidth() - rect.width()) / 2.0f), rect.top - ((meituMainActivity.binding.stickerView.getHeight() - rect.height()) / 2.0f));
            matrix.preRotate(-degrees, meituMainActivity.binding.stickerView.getWidth() / 2.0f, meituMainActivity.binding.stickerView.getHeight() / 2.0f);
            canvas.setMatrix(matrix);
            meituMainActivity.binding.stickerView.draw(canvas);
            StickerView drawnStickerView = meituMainActivity.binding.stickerView;
            drawnStickerView.F = false;
            drawnStickerView.invalidate();
        }
        Matrix rotation = new Matrix();
        if (0.0f != degrees) {
            rotation.setRotate(degrees, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        }
        // Crop and rotation happen in one filtered createBitmap call; the rotation matrix stays
        // identity at 0 degrees.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height(), rotation, true);
        long currentTimeMillis = System.currentTimeMillis();
        int nextInt = new Random().nextInt(1000);
        String str = AppConfig.photoDir;
        File file = new File(str);
        if (!file.exists()) {
            file.mkdirs();
        }
        // File names combine the time in milliseconds with a random suffix from 0 to 999, so two
        // saves in the same millisecond rarely collide.
        File imageFile = new File(str, currentTimeMillis + "_" + nextInt + ".jpg");
        FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
        boolean written = false;
        try {
            createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            written = true;
        } finally {
            try {
                fileOutputStream.close();
            } finally {
                // If compress or flush throws, the partial file is deleted and the exception
                // leaves subscribe, which Observable.create delivers downstream as onError.
                if (!written) {
                    imageFile.delete();
                }
            }
        }
        // The broadcast asks the media scanner to index the new file before its path is emitted.
        meituMainActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(imageFile)));
        observableEmitter.onNext(imageFile.getAbsolutePath());
        observableEmitter.onComplete();
    }
}
