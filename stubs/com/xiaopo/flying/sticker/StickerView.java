/*
 * Stand-in for StickerView of the flying-sticker library (not served by the reachable registry): a
 * layer that draws the project's stickers (sticker.Sticker) over its children, lets the user pick the
 * top sticker under a finger, drag it, and pinch to scale and rotate it, and frames the picked sticker
 * unless frames are hidden for export. Field names are the ones its callers use.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import sticker.Sticker;
import sticker.StickerTouchListener;

public class StickerView extends FrameLayout {

    /** Told when stickers are added, picked or removed. */
    public interface OnStickerOperationListener {
        default void onStickerAdded(Sticker sticker) {
        }

        default void onStickerClicked(Sticker sticker) {
        }

        default void onStickerDeleted(Sticker sticker) {
        }
    }

    /** True while the view is drawn for export: no frame is drawn around the picked sticker. */
    public boolean F;
    /** True to keep sticker centres inside the constraint box (K, L, M and the view's bottom). */
    public boolean G;
    /** Listener for sticker operations. */
    public OnStickerOperationListener H;
    /** Left edge of the constraint box, in view pixels. */
    public int K;
    /** Top edge of the constraint box. */
    public int L;
    /** Right edge of the constraint box; 0 means the view's width. */
    public int M;

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] framePoints = new float[8];
    private final float[] mappedFrame = new float[8];
    private Sticker current;
    private final PointF lastPoint = new PointF();
    private float lastDistance;
    private float lastAngle;
    private boolean pinching;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2f * context.getResources().getDisplayMetrics().density);
        framePaint.setColor(0xFFFFFFFF);
    }

    /**
     * Adds a sticker: it is centred on (startX, startY) when the sticker has them, else on the view's
     * centre, scaled down to fit half the view, and becomes the picked sticker.
     */
    public void a(Sticker sticker) {
        if (sticker == null) return;
        float width = sticker.getWidth();
        float height = sticker.getHeight();
        sticker.matrix.reset();
        float viewWidth = getWidth() > 0 ? getWidth() : width;
        float viewHeight = getHeight() > 0 ? getHeight() : height;
        float scale = 1f;
        if (width > 0 && height > 0) {
            scale = Math.min(1f, Math.min(viewWidth / 2f / width, viewHeight / 2f / height));
        }
        float cx = sticker.startX != null ? sticker.startX : viewWidth / 2f;
        float cy = sticker.startY != null ? sticker.startY : viewHeight / 2f;
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate(cx - width * scale / 2f, cy - height * scale / 2f);
        stickers.add(sticker);
        current = sticker;
        if (H != null) H.onStickerAdded(sticker);
        invalidate();
    }

    /** Removes a sticker; returns whether it was shown. */
    public boolean b(Sticker sticker) {
        boolean removed = stickers.remove(sticker);
        if (removed) {
            if (current == sticker) current = null;
            if (H != null) H.onStickerDeleted(sticker);
            invalidate();
        }
        return removed;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public Integer getLeftConstrain() {
        return K;
    }

    public Integer getTopConstrain() {
        return L;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!F && current != null && stickers.contains(current)) {
            current.getBoundPoints(framePoints);
            current.matrix.mapPoints(mappedFrame, framePoints);
            // Corners come as top-left, top-right, bottom-left, bottom-right.
            canvas.drawLine(mappedFrame[0], mappedFrame[1], mappedFrame[2], mappedFrame[3], framePaint);
            canvas.drawLine(mappedFrame[2], mappedFrame[3], mappedFrame[6], mappedFrame[7], framePaint);
            canvas.drawLine(mappedFrame[6], mappedFrame[7], mappedFrame[4], mappedFrame[5], framePaint);
            canvas.drawLine(mappedFrame[4], mappedFrame[5], mappedFrame[0], mappedFrame[1], framePaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN && findStickerAt(ev.getX(), ev.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                Sticker hit = findStickerAt(event.getX(), event.getY());
                current = hit;
                if (hit == null) {
                    invalidate();
                    return false;
                }
                lastPoint.set(event.getX(), event.getY());
                pinching = false;
                if (hit instanceof StickerTouchListener) ((StickerTouchListener) hit).onStickerDown(this, event);
                if (H != null) H.onStickerClicked(hit);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                if (current != null && event.getPointerCount() >= 2) {
                    lastDistance = distance(event);
                    lastAngle = angle(event);
                    pinching = true;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) return false;
                if (pinching && event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    float angle = angle(event);
                    float midX = (event.getX(0) + event.getX(1)) / 2f;
                    float midY = (event.getY(0) + event.getY(1)) / 2f;
                    if (lastDistance > 0) {
                        float factor = distance / lastDistance;
                        current.matrix.postScale(factor, factor, midX, midY);
                    }
                    current.matrix.postRotate(angle - lastAngle, midX, midY);
                    lastDistance = distance;
                    lastAngle = angle;
                } else if (!pinching) {
                    current.matrix.postTranslate(event.getX() - lastPoint.x, event.getY() - lastPoint.y);
                    lastPoint.set(event.getX(), event.getY());
                    constrain(current);
                }
                if (current instanceof StickerTouchListener) ((StickerTouchListener) current).onStickerMove(this, event);
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                pinching = false;
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastPoint.set(event.getX(remaining), event.getY(remaining));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current instanceof StickerTouchListener) ((StickerTouchListener) current).onStickerUp(this, event);
                pinching = false;
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The topmost sticker whose rectangle contains (x, y). */
    private Sticker findStickerAt(float x, float y) {
        float[] point = new float[2];
        Matrix inverse = new Matrix();
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (!sticker.matrix.invert(inverse)) continue;
            point[0] = x;
            point[1] = y;
            inverse.mapPoints(point);
            if (point[0] >= 0 && point[1] >= 0 && point[0] <= sticker.getWidth() && point[1] <= sticker.getHeight()) {
                return sticker;
            }
        }
        return null;
    }

    /** Moves the sticker back so that its centre stays inside the constraint box. */
    private void constrain(Sticker sticker) {
        if (!G) return;
        float[] centre = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.matrix.mapPoints(centre);
        float right = M > 0 ? M : getWidth();
        float bottom = getHeight();
        float dx = 0, dy = 0;
        if (centre[0] < K) dx = K - centre[0];
        else if (centre[0] > right) dx = right - centre[0];
        if (centre[1] < L) dy = L - centre[1];
        else if (centre[1] > bottom) dy = bottom - centre[1];
        sticker.matrix.postTranslate(dx, dy);
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}
