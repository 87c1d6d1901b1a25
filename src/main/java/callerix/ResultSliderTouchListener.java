/*
 * Drag handler that turns horizontal finger movement into a clip offset inside the preview view.
 */
package callerix;

import android.view.MotionEvent;
import android.view.View;

import com.garlador.client.meitu.ui.ai.CalleRixResultFragment;

public final class ResultSliderTouchListener implements View.OnTouchListener {
    public float lastRawX;
    public final CalleRixResultFragment fragment;

    public ResultSliderTouchListener(CalleRixResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                // lastRawX only advances after a move past the threshold, so small steps add up
                // until together they count.
                float dx = event.getRawX() - lastRawX;
                if (Math.abs(dx) > 6) { // 过滤微小抖动
                    float newX = fragment.binding.overlayView.getX() + dx;
                    // Example: preview left 100, right 700, overlay X 650 and dx 80 give 730,
                    // clamped to 700, so offset 600 is passed on.
                    newX = Math.min(fragment.binding.previewView.getRight(),
                            Math.max(fragment.binding.previewView.getLeft(), newX));
                    fragment.updateClipPosition(Math.round(newX - fragment.binding.previewView.getLeft()));
                    lastRawX = event.getRawX();
                }
                break;
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
