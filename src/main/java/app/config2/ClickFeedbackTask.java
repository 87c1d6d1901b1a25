/*
 * Runnable for the end of a press animation. With action 0, it springs the target back to full
 * scale over 200 ms with a slight overshoot, then chains a new task with action 1. Any other
 * action makes the target clickable again and passes the click to the listener.
 */
package app.config2;

import android.view.View;
import android.view.animation.OvershootInterpolator;

public final class ClickFeedbackTask implements Runnable {
    public final int action;
    public final View target;
    public final View.OnClickListener listener;

    public ClickFeedbackTask(View target, View.OnClickListener listener, int action) {
        this.action = action;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (action){
            case 0 -> target.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setInterpolator(new OvershootInterpolator(1.2f)) // 加入回彈效果
                    .setDuration(200L)
                    .withEndAction(new ClickFeedbackTask(target, listener, 1))
                    .start();
            default -> {
                target.setClickable(true);
                listener.onClick(target);
            }
        }
    }


}
