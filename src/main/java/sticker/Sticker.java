/*
 * Base type for items drawn on a StickerView. Subclasses supply the size, the drawing and the
 * attach step. The shared matrix places the item, and fixed-size float arrays and a rectangle are
 * kept for reuse.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.xiaopo.flying.sticker.StickerView;

public abstract class Sticker {

    public final float[] matrixValues = new float[9];

    public final float[] boundPoints = new float[8];
    public final float[] mappedPoint = new float[2];

    public final float[] dstPoints = new float[8];
    public final float[] srcPoints = new float[8];

    public final RectF bounds = new RectF();

    public final Matrix matrix = new Matrix();

    public Float startX;
    public Float startY;

    public boolean flipped;


    public abstract void attach(StickerView stickerView);

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();


    /**
     * Writes the four corners as x,y pairs in local coordinates, in the order top-left, top-right,
     * bottom-left, bottom-right; flipped swaps left and right. For a 100×50 item unflipped: 0,0
     * 100,0 0,50 100,50; flipped: 100,0 0,0 100,50 0,50. points needs at least 8 slots.
     */
    public final void getBoundPoints(float[] points) {
        if (!flipped) {
            points[0] = 0f;
            points[1] = 0f;

            points[2] = getWidth();
            points[3] = 0f;

            points[4] = 0f;
            points[5] = getHeight();

            points[6] = getWidth();
            points[7] = getHeight();
        } else {
            points[0] = getWidth();
            points[1] = 0f;

            points[2] = 0f;
            points[3] = 0f;

            points[4] = getWidth();
            points[5] = getHeight();

            points[6] = 0f;
            points[7] = getHeight();
        }

    }


}
