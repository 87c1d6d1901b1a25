package post.ui;

import android.view.View;

/**
 * Small view steps chosen by kind: kind 0 ends the like button's grow animation by scaling the
 * button back to its normal size; kind 2 enables the view again after a guarded tap.
 */
public final class TaggedRunnable implements Runnable {
    public final View view;
    public final int kind;

    public TaggedRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            view.setEnabled(true);
            return;
        }
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150).start();
    }
}
