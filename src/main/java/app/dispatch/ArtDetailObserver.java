/*
 * Observes a Boolean LiveData for the art detail screen: variant 0 finishes the activity when the
 * value is true, and any other variant schedules DispatchRunnable(activity, 1) to run 200 ms
 * later.
 */
package app.dispatch;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.garlador.client.ui.art.ArtDetailActivity;

public final class ArtDetailObserver implements Observer {
    public final int variant;
    public final ArtDetailActivity activity;

    public ArtDetailObserver(ArtDetailActivity artDetailActivity, int i) {
        this.variant = i;
        this.activity = artDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        final ArtDetailActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) obj;
                activity.getClass();
                // Unboxing throws on a null value, and false does nothing in either branch.
                if (bool.booleanValue()) {
                    activity.finish();
                    return;
                }
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                if (bool2.booleanValue()) {
                    // new Handler() binds to the calling thread's looper, so the runnable runs on
                    // that same thread after the delay.
                    new Handler().postDelayed(new DispatchRunnable(activity, 1), 200L);
                    return;
                }
                return;
        }
    }
}
