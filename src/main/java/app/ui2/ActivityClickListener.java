/*
 * Hands each click to the stored web-view activity's UI thread as a DispatchRunnable built from
 * this listener and code 12; the clicked view argument is ignored.
 */
package app.ui2;

import android.view.View;

import app.dispatch.DispatchRunnable;

public final class ActivityClickListener implements android.view.View.OnClickListener {
    public final com.baidu.oauth.sdkbqt.view.WebViewActivity activity;
    public final android.view.View view;

    public ActivityClickListener(final com.baidu.oauth.sdkbqt.view.WebViewActivity activity,
                                 final android.view.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(final View view) {
        final DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 12);
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise.
        this.activity.runOnUiThread(dispatchRunnable);
    }
}
