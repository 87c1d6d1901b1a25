/*
 * One listener class serves several walk-finish controls and picks its action from a type code: 0
 * saves through the view model, 1 shares, 2 toggles the blurred map overlay, and any other value
 * dismisses the guide. The toggle keys off activity.groundOverlay: when it is null, a snapshot is
 * requested and SnapshotReadyListener adds the overlay; otherwise the overlay is removed and POIs
 * are restored.
 */
package app.walk.callbacks;

import android.view.View;

import com.garlador.client.R;
import com.garlador.client.data.DataCache;
import com.garlador.client.ui.walk.WalkFinishActivity;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.GroundOverlay;

/**
 * Handles clicks on the walk-finish screen: saving, sharing, toggling the map overlay
 * and dismissing the guide.
 */
public final class WalkFinishClickListener implements View.OnClickListener {
    public final WalkFinishActivity activity;
    public final int type;

    public WalkFinishClickListener(WalkFinishActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                activity.viewModel.onSave(v);
                break;
            case 1:
                activity.onShare(v);
                break;
            case 2:
                GroundOverlay groundOverlay = activity.groundOverlay;
                // No overlay yet: it is added asynchronously once the snapshot is ready, while the
                // icon switches at once.
                if (groundOverlay == null) {
                    TencentMap map = activity.map;
                    if (map != null) {
                        map.snapshot(new SnapshotReadyListener(activity));
                    }
                    activity.binding.overlayToggle.setImageResource(R.drawable.ic_toggle_off);
                } else {
                    // Without a map the overlay field stays set, so the next click takes this
                    // branch again.
                    if (activity.map != null) {
                        groundOverlay.remove();
                        activity.groundOverlay = null;
                        activity.map.setPoisEnabled(true);
                    }
                    activity.binding.overlayToggle.setImageResource(R.drawable.ic_toggle_on);
                }
                break;
            default:
                activity.binding.guideDismiss.setVisibility(View.GONE);
                activity.binding.guideView.setVisibility(View.GONE);
                activity.binding.guideTip.setVisibility(View.GONE);
                // Persisting 1 stops MapLoadedListener from showing the guide on later map loads.
                DataCache.getInstance().putInt("guide_walk_finish_dialog", 1);
                break;
        }
    }
}
