/*
 * Applies results from the walk screen's reactive loads to the activity's Tencent map, with mode
 * choosing the action: draw the start markers, draw or update the walk track, or clear the start
 * markers. It reads and writes the activity's map-object fields (trackPolyline, haloMarker,
 * haloRotateAnimator, startMarker), so those fields carry state from one call to the next. Nothing
 * is done once tencentMap is null.
 */
package app.walk.callbacks;

import com.garlador.client.ui.walk.WalkMainActivity;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.List;

import app.analytics.DisplayUtils;
import geo.GeoPoint;
import io.reactivex.functions.Consumer;

/**
 * 散步主页面的异步结果处理器。
 *
 * <ul>
 *   <li>模式 0：收到游戏起点 GeoPoint，在地图上添加起点和光环标记。</li>
 *   <li>模式 1：收到本次散步的轨迹点，画出或更新轨迹线。</li>
 *   <li>模式 2：加载起点失败（游戏已结束或没有缓存的起点），移除上一局留下的起点标记。</li>
 * </ul>
 */
public final class WalkResultHandler implements Consumer<Object> {

    public final WalkMainActivity activity;
    public final int mode;

    public WalkResultHandler(WalkMainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void accept(Object result) {
        WalkMainActivity activity = this.activity;
        // The results arrive on the main thread, possibly after the map is gone.
        if (activity.tencentMap == null) {
            return;
        }
        // Any mode other than 0 and 1 falls to the default branch, which clears the start markers.
        switch (mode) {
            case 0:
                WalkMainActivity.addStartMarkers(activity, (GeoPoint) result);
                break;
            case 1: {
                List<LatLng> points = (List<LatLng>) result;
                // An existing polyline is reused and its points replaced, so only one track line
                // is drawn. An empty first list creates no line, and the next non-empty list
                // creates it.
                if (activity.trackPolyline != null) {
                    activity.trackPolyline.setPoints(points);
                } else if (!points.isEmpty()) {
                    activity.trackPolyline = activity.tencentMap.addPolyline(new PolylineOptions()
                            .width((float) DisplayUtils.dpToPx(5f))
                            .color(activity.getColor(2131099727)).zIndex(2)
                            .addAll(points));
                }
                break;
            }
            default:
                // Each object is cancelled or removed and its field set to null, so a repeat call
                // finds nothing left to remove.
                if (activity.haloRotateAnimator != null) {
                    activity.haloRotateAnimator.cancel();
                    activity.haloRotateAnimator = null;
                }
                if (activity.haloMarker != null) {
                    activity.haloMarker.remove();
                    activity.haloMarker = null;
                }
                if (activity.startMarker != null) {
                    activity.startMarker.remove();
                    activity.startMarker = null;
                }
                break;
        }
    }
}
