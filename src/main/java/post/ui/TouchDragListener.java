/*
 * Makes a view draggable by touch and treats a touch that never moved past a small slop as a tap
 * that opens the image picker, optionally logging an analytics event. The last raw position and
 * the dragging flag carry state across the events of one gesture and are reset on each
 * ACTION_DOWN.
 */
package post.ui;

import android.view.MotionEvent;
import android.view.View;

import app.analytics.Analytics;
import app.analytics.DisplayUtils;

import com.garlador.client.ui.post.BasicPostsActivity;

public final class TouchDragListener implements View.OnTouchListener {
    public final BasicPostsActivity activity;
    public final boolean logEvent;
    public float lastRawX;
    public float lastRawY;
    public boolean dragging;
    /**
     * The slop is whatever DisplayUtils.dpToPx(6) returns, computed once here at construction.
     */
    public final float touchSlop;

    public TouchDragListener(BasicPostsActivity activity, boolean logEvent) {
        this.activity = activity;
        this.logEvent = logEvent;
        this.touchSlop = DisplayUtils.dpToPx(6.0F);
        dragging = false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used so that moving the view itself does not shift
                // the frame the deltas are measured in.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastRawX;
                float dy = event.getRawY() - lastRawY;
                // The anchor moves only after the slop is exceeded, so small moves add up until
                // one axis passes it; then the view jumps by the full delta on both axes. For
                // example, with a slop of 18, dx = 10 and dy = 20 moves the view 10 across and 20
                // down.
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    // Move the view
                    v.setY(v.getY() + dy);
                    v.setX(v.getX() + dx);
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Once any move has crossed the slop, the flag stays set until the next
                // ACTION_DOWN, so that release does not count as a tap.
                if (!dragging) {
                    // It was a click, not a drag.
                    activity.pickImage();
                    if (logEvent) {
                        Analytics.logEvent("event_activity_publish");
                    }
                }
                return true;
            default:
                break;
        }
        // Every action returns true and so is consumed, which keeps the view's own onTouchEvent
        // and click handling from running.
        return true;
    }
}
