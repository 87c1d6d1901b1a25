package app.anim;

import app.dispatch.VisibilityAnimatorListener;

import com.garlador.client.widget.luckySpin.LuckySpinView;

/**
 * Runs shortly after the lucky-spin wheel's spin animation has ended: the wheel records the slot
 * it stopped on and tells its draw listener that the spin is over.
 */
public final class AnimatorDelayedTask implements Runnable {
    public final VisibilityAnimatorListener listener;
    public final int position;
    public final int mode;

    public AnimatorDelayedTask(VisibilityAnimatorListener listener, int position, int mode) {
        this.listener = listener;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void run() {
        LuckySpinView view = (LuckySpinView) listener.target;
        view.targetIndex = position;
        // Without a listener the wheel just stays on the slot.
        if (view.drawListener != null) {
            view.drawListener.onDismissed();
        }
    }
}
