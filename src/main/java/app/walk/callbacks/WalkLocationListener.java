/*
 * Hands each location update from Android's location service to the walk main activity, running
 * the handling on the UI thread through TaskRunnable2 with mode 14.
 */
package app.walk.callbacks;

import android.location.Location;
import android.location.LocationListener;

import com.garlador.client.ui.walk.WalkMainActivity;

import post.ui.TaskRunnable2;

public final class WalkLocationListener implements LocationListener {

    public final WalkMainActivity activity;

    public WalkLocationListener(WalkMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        final WalkMainActivity activity = this.activity;
        // runOnUiThread runs the task at once when already on the main thread and posts it to the
        // main thread otherwise.
        activity.runOnUiThread(new TaskRunnable2(14, activity, location));
    }
}
