/*
 * Ties map camera movement to the walk screen's followLocation flag and bottom panel height. Only
 * onCameraChange acts; the finished callback is empty.
 */
package app.walk.callbacks;

import com.garlador.client.ui.walk.WalkMainActivity;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

/**
 * 散步功能地图相机变化监听器。
 *
 * <p>在相机移动时停止跟随定位，并将底部面板折叠到最小高度。
 */
public final class WalkCameraChangeListener implements TencentMap.OnCameraChangeListener {

    public final WalkMainActivity activity;

    public WalkCameraChangeListener(WalkMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraChangeFinished(CameraPosition cameraPosition) {
    }

    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
        WalkMainActivity activity = this.activity;
        activity.followLocation = false;
        // While the panel already sits at minPanelHeight, camera changes only clear
        // followLocation. No new animatePanel call starts on each change.
        if (activity.binding.contentLayout.getHeight() == activity.minPanelHeight) {
            return;
        }
        int height = activity.binding.contentLayout.getHeight();
        WalkMainActivity.animatePanel(activity, height, activity.minPanelHeight);
    }
}
