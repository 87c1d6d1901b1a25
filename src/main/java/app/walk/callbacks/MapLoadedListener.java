/*
 * Reacts to the map finishing its load, and branches on the type code given at construction: 0
 * means the host is the walk-finish screen and any other value means the walk main screen. For the
 * finish screen it draws the walk records and GPS points the view model already holds. Unless a
 * cached flag records that the guide was dismissed, it then shows a guide whose circular cut-out
 * sits over the overlay toggle. For the main screen it attaches a camera-change listener and, for
 * some walk types, loads walk data.
 */
package app.walk.callbacks;

import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.DisplayUtils;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.DataCache;
import com.garlador.client.map.tencent.databinding.ActivityWalkFinishBinding;
import com.garlador.client.ui.walk.WalkFinishActivity;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.widget.GuideView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import post.ui.NavigationClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Runs once the TencentMap has finished loading. On the walk-finish screen it draws the
 * walk data and decides whether the guide still needs to be shown; on the walk main
 * screen it listens for camera changes.
 */
public final class MapLoadedListener implements TencentMap.OnMapLoadedCallback {
    /**
     * The host screen, cast in onMapLoaded to the concrete activity chosen by type, so pairing the
     * wrong activity with a type throws ClassCastException.
     */
    public final ToolBarActivity activity;
    public final int type;

    public MapLoadedListener(ToolBarActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onMapLoaded() {
        switch (type) {
            case 0:
                WalkFinishActivity wf = (WalkFinishActivity) activity;

                // Draw the walk data if it is already available
                ArrayList recs = wf.viewModel.walkRecords;
                // A list that is still null is skipped here; WalkFinishPropertyCallback draws
                // records and route on later property changes while the map exists.
                if (recs != null) {
                    wf.addTrackMarkers(recs);
                }
                ArrayList points = wf.viewModel.gpsPoints;
                if (points != null) {
                    wf.drawRoute(points);
                }

                // Only the guide-dismiss branch of WalkFinishClickListener stores 1 under this
                // key, so the guide reappears on every map load until the user dismisses it.
                if (DataCache.getInstance().getInt("guide_walk_finish_dialog") != 1) {
                    ActivityWalkFinishBinding binding = wf.binding;
                    binding.guideDismiss.setVisibility(View.VISIBLE);
                    binding.guideView.setVisibility(View.VISIBLE);
                    binding.guideTip.setVisibility(View.VISIBLE);

                    // Hole radius of 17dp; the circle is placed so that its bounding box starts at
                    // the toggle's top-left screen corner, which puts its centre at corner plus
                    // radius.
                    int radius = DisplayUtils.dpToPx(17f);
                    int[] location = new int[2];
                    binding.overlayToggle.getLocationOnScreen(location);
                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.guideTip.getLayoutParams();
                    // Puts the tip two radii below the toggle's top, just under the circle; e.g. a
                    // toggle at y=300px with a radius of 51px (17dp at 3x density) gives topMargin
                    // 402.
                    params.topMargin = location[1] + radius * 2;
                    // Right and end margins get the same 7dp plus radius, so the tip lines up
                    // whether the layout resolves horizontal margins by right or by end.
                    params.rightMargin = DisplayUtils.dpToPx(7f) + radius;
                    params.setMarginEnd(params.rightMargin);
                    Path circlePath = new Path();
                    circlePath.addCircle(location[0] + radius, location[1] + radius, radius, Path.Direction.CW);
                    GuideView guide = binding.guideView;
                    ArrayList holes = new ArrayList<>(1);
                    // The hole list holds exactly this one circle and is made read-only before it
                    // goes to the guide view.
                    holes.add(Objects.requireNonNull(circlePath));
                    guide.setHoles(Collections.unmodifiableList(holes));
                    binding.guideView.setOnClickListener(new NavigationClickListener(6));
                    binding.guideDismiss.setOnClickListener(new WalkFinishClickListener(wf, 3));
                }
                break;
            default:
                WalkMainActivity wm = (WalkMainActivity) activity;

                // Listen for camera changes
                wm.tencentMap.setOnCameraChangeListener(new WalkCameraChangeListener(wm));

                int walkType = wm.viewModel.walkType;
                // Only walk types 1 and 3 load walk data once the map is ready; other types get
                // just the camera listener.
                if (walkType == 1 || walkType == 3) {
                    wm.loadWalkData();
                }
                break;
        }
    }
}
