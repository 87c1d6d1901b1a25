/*
 * Observes LiveData for the walk record activity. Mode 0 opens the walk finish page for a non-null
 * WalkResult while the activity is alive, handing the result over through the static
 * WalkFinishViewModel.walkDetail. Any other mode posts task 28 on the record list when the value
 * is true.
 */
package app.walk.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.garlador.client.ui.walk.WalkFinishViewModel;
import com.garlador.client.ui.walk.WalkRecordActivityV2;
import com.garlador.client.ui.walk.data.WalkResult;

import app.analytics.UrlRouter;
import post.ui.TaskRunnable;

public final class WalkRecordObserver implements Observer {
    public final int mode;
    public final WalkRecordActivityV2 activity;

    public WalkRecordObserver(WalkRecordActivityV2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        WalkRecordActivityV2 a = activity;
        switch (mode) {
            case 0:
                WalkResult result = (WalkResult) t;
                // The null check skips the reset that WalkRecordConsumer writes right after each
                // result. It also skips a finishing or destroyed activity.
                if (result != null && !a.isFinishing() && !a.isDestroyed()) {
                    View root = a.binding.getRoot();
                    // The static field is set before routing, so it holds the result when the page
                    // opens.
                    WalkFinishViewModel.walkDetail = result;
                    UrlRouter.open("https://www.garlador.com/app/walking/finish?t=2", null, null, root);
                }
                break;
            default:
                // The value is unboxed directly, so it must be a non-null Boolean.
                if ((Boolean) t) {
                    // Posting defers the task to a later turn of the main-thread loop instead of
                    // running it inside this callback.
                    a.binding.recyclerView.post(new TaskRunnable(a, 28));
                }
                break;
        }
    }
}
