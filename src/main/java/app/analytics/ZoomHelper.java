package app.analytics;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.widget.ImageView;

/**
 * Frames a cropped image in an ImageView: the view takes the crop's pixel size, the image is
 * shifted so the crop's top-left corner sits at the view's origin, and the view is turned by the
 * display rotation. With a crop covering the whole bitmap this is the uncropped framing.
 */
public final class ZoomHelper {

    private ZoomHelper() {
    }

    public static void apply(ImageView imageView, Rect cropRect, int rotation) {
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.getLayoutParams().width = cropRect.width();
        imageView.getLayoutParams().height = cropRect.height();
        Matrix matrix = new Matrix();
        matrix.postTranslate(-cropRect.left, -cropRect.top);
        imageView.setImageMatrix(matrix);
        imageView.setRotation(rotation);
    }
}
