/*
 * Waits until the given view has been laid out and then animates the walk-finish activity's map so
 * the given bounds fit inside it with the given padding.
 */
package app.walk.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;

import com.garlador.client.ui.walk.WalkFinishActivity;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public final class FitBoundsOnLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    public final WalkFinishActivity activity;

    public final View view;

    public final LatLngBounds bounds;

    public final int padding;

    public FitBoundsOnLayout(WalkFinishActivity activity, View view, LatLngBounds bounds, int padding) {
        this.activity = activity;
        this.view = view;
        this.bounds = bounds;
        this.padding = padding;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the camera animates only once; otherwise the listener would fire again
        // on every later layout pass.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        activity.map.animateCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, padding)
        );
    }
}
