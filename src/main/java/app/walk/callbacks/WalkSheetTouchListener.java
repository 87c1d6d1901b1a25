/*
 * Lets the user drag the bottom sheet between the activity's minPanelHeight and maxPanelHeight.
 * DOWN records the touch point, and each qualifying MOVE resizes the sheet by the vertical delta
 * and re-bases the touch point. UP then snaps the sheet with animatePanel in the direction of the
 * last recorded move. downX, downY and lastDeltaY carry state across the events of one gesture.
 */
package app.walk.callbacks;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.ui.walk.WalkMainActivity;

/**
 * 散步功能底部面板触摸监听器。
 *
 * <p>拖动手势调整底部面板高度；记录到的最后位移不为 0 时，
 * 面板按方向吸附到最大或最小高度。
 */
public final class WalkSheetTouchListener implements View.OnTouchListener {

    public final WalkMainActivity activity;
    public final ConstraintLayout sheet;
    public float downX;
    public float downY;
    public float lastDeltaY;

    public WalkSheetTouchListener(WalkMainActivity activity, ConstraintLayout sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            // Reset, so a tap without a drag does not snap on UP.
            lastDeltaY = 0.0f;
            return true;
        }

        int maxHeight = activity.maxPanelHeight;
        int minHeight = activity.minPanelHeight;
        ConstraintLayout layout = sheet;

        // Any action other than DOWN, MOVE or UP, such as CANCEL, is consumed and changes nothing.
        if (action != MotionEvent.ACTION_UP) {
            if (action != MotionEvent.ACTION_MOVE) {
                return true;
            }
            float dy = event.getRawY() - downY;
            float absDy = Math.abs(dy);
            float absDx = Math.abs(event.getRawX() - downX);
            // Only moves that are mostly vertical and at least 6 px count. Smaller or sideways
            // moves leave the anchor in place, so they add up until they pass the threshold.
            if (absDy > absDx && absDy >= 6.0f) {
                // Dragging up gives a negative dy, which raises the height. A height of 500 with
                // dy -40 gives 540 before clamping.
                float newHeight = (float) layout.getLayoutParams().height - dy;
                if (newHeight > maxHeight) {
                    newHeight = maxHeight;
                } else if (newHeight < minHeight) {
                    newHeight = minHeight;
                }
                int roundedHeight = Math.round(newHeight);
                layout.getLayoutParams().height = roundedHeight;
                // Uses the clamped height, so button alpha stops changing once the sheet hits
                // either limit.
                float ratio = (newHeight - (float) minHeight) / activity.panelHeightRange;
                WalkMainActivity.updateButtonsAlpha(activity, ratio);
                layout.requestLayout();
                // Re-basing downX and downY makes the next move incremental. lastDeltaY keeps only
                // this step's direction for the snap.
                lastDeltaY = event.getRawY() - downY;
                downX = event.getRawX();
                downY = event.getRawY();
            }
        }

        // Reached for both ACTION_MOVE and ACTION_UP
        if (action == MotionEvent.ACTION_UP && lastDeltaY != 0.0f) {
            // This is entered only on UP. Upward drags snap to the maximum height,
            // downward drags to the minimum, and false is then returned.
            int currentHeight = layout.getLayoutParams().height;
            if (lastDeltaY < 0.0f) {
                WalkMainActivity.animatePanel(activity, currentHeight, maxHeight);
                return false;
            } else if (lastDeltaY > 0.0f) {
                WalkMainActivity.animatePanel(activity, currentHeight, minHeight);
                return false;
            }
        }
        // DOWN, MOVE, and an UP with no recorded drag are all consumed.
        return true;
    }
}
