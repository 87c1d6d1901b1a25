/*
 * Lets the user drag the emoji panel up and down by touching a view. Moves shift the fragment's
 * root layout top margin within minTop to maxTop. On release, a tap becomes a click, while a drag
 * animates the panel to the end in the direction of its last step. The fields lastX, lastY and
 * deltaY carry state between the events of one gesture, so a down event must come first to reset
 * them.
 */
package app.meitu.list;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.garlador.client.meitu.ui.MeituEmojiFragment;

public final class EmojiDragListener implements View.OnTouchListener {
    public float lastY;
    public float deltaY;
    public final int maxTop;
    public final int minTop;
    public final MeituEmojiFragment fragment;
    public float lastX;

    public EmojiDragListener(MeituEmojiFragment fragment, int maxTop, int minTop) {
        this.fragment = fragment;
        this.maxTop = maxTop;
        this.minTop = minTop;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        MeituEmojiFragment fragment = this.fragment;
        int maxTop = this.maxTop;
        int minTop = this.minTop;
        // 0 = down, 1 = up, 2 = move; only an up runs the release handling below
        switch (actionMasked) {
            case 0:
                this.lastX = motionEvent.getRawX();
                this.lastY = motionEvent.getRawY();
                // Resetting deltaY lets an up with no accepted move count as a tap.
                this.deltaY = 0.0f;
                return true;
            case 1:
                break;
            case 2:
                float rawY = motionEvent.getRawY() - this.lastY;
                float abs = Math.abs(rawY);
                // A step counts only when vertical travel beats horizontal travel and reaches 6
                // px. Otherwise lastX and lastY stay put, so small moves add up until one passes
                // the test.
                if (abs > Math.abs(motionEvent.getRawX() - this.lastX) && abs >= 6.0f) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fragment.binding.rootLayout.getLayoutParams();
                    int topMargin = (int) (layoutParams.topMargin + rawY);
                    layoutParams.topMargin = topMargin;
                    // For example, with maxTop 800 and a margin of 790, a step of +30 gives 820,
                    // which is clamped to 800.
                    if (topMargin > maxTop) {
                        ((FrameLayout.LayoutParams) fragment.binding.rootLayout.getLayoutParams()).topMargin = maxTop;
                    } else if (topMargin < minTop) {
                        ((FrameLayout.LayoutParams) fragment.binding.rootLayout.getLayoutParams()).topMargin = minTop;
                    }
                    fragment.binding.rootLayout.requestLayout();
                    this.deltaY = motionEvent.getRawY() - this.lastY;
                    this.lastX = motionEvent.getRawX();
                    this.lastY = motionEvent.getRawY();
                }
                return true;
            default:
                return true;
        }
        // deltaY holds only the last accepted step, so the direction on release follows that step
        // and not the whole drag; for example, a long drag down ending with a small upward step
        // snaps to minTop.
        if (this.deltaY == 0.0f) {
            view.performClick();
        } else {
            int topMargin = ((FrameLayout.LayoutParams) fragment.binding.rootLayout.getLayoutParams()).topMargin;
            if (this.deltaY < 0.0f) {
                MeituEmojiFragment.animateOffset(fragment, topMargin, minTop);
                return false;
            }
            if (this.deltaY > 0.0f) {
                MeituEmojiFragment.animateOffset(fragment, topMargin, maxTop);
                return false;
            }
        }
        return true;
    }
}
