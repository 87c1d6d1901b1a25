/*
 * Redraws track markers or the route on the finish screen when the matching view-model property
 * changes, and does nothing while the map is still null.
 */
package app.walk.callbacks;

import androidx.databinding.Observable;

import com.garlador.client.ui.walk.WalkFinishActivity;

import java.util.ArrayList;

/**
 * Redraws the map overlays whenever the walk data behind the finish screen changes.
 */
public final class WalkFinishPropertyCallback extends Observable.OnPropertyChangedCallback {
    public final WalkFinishActivity activity;

    public WalkFinishPropertyCallback(WalkFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        WalkFinishActivity wf = this.activity;
        if (wf.map != null) {
            // Only these two property ids trigger a redraw, and any other change is ignored;
            // unlike the records, the route is drawn even when gpsPoints is null.
            if (propertyId == 324) {
                ArrayList records = wf.viewModel.walkRecords;
                if (records != null) {
                    wf.addTrackMarkers(records);
                }
            } else if (propertyId == 443) {
                wf.drawRoute(wf.viewModel.gpsPoints);
            }
        }
    }
}
