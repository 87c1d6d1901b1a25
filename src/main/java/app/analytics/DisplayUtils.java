package app.analytics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public abstract class DisplayUtils {
    /**
     * Must be set before any method runs, because every method reads it.
     */
    public static DisplayMetrics displayMetrics;

    public static float pxToDp(float context) {
        return context / displayMetrics.density;
    }

    public static int dpToPx(float dpValue) {
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which rounds to 28.
        return Math.round(dpValue * displayMetrics.density);
    }

    /**
     * Whether the screen's width-to-height ratio is above 0.75.
     */
    public static boolean isNarrowScreen() {
        // The cast forces float division, so 1080x1920 gives 0.5625 and returns false.
        return (float)displayMetrics.widthPixels / displayMetrics.heightPixels > 0.75;
    }

    /**
     * Converts dp to whole pixels with the given context's metrics, so it works before
     * displayMetrics is set.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns a copy of the bitmap with every opaque pixel painted in color; null stays null.
     */
    public static Bitmap tintBitmap(Bitmap source, int color) {
        if (source == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    /**
     * Returns a copy turned by 90 degrees clockwise; null stays null.
     */
    public static Bitmap rotateBitmap(Bitmap source) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(90f);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
