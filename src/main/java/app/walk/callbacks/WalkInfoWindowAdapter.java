/*
 * Supplies the map with a custom info window for each marker. The window is inflated from a layout
 * resource and filled with the marker's snippet text.
 */
package app.walk.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.garlador.client.ui.walk.WalkMainActivity;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

/**
 * 散步功能地图标记信息窗口适配器。
 *
 * <p>为腾讯地图提供自定义信息窗口视图。如果标记的 snippet 为空则不显示。
 */
public final class WalkInfoWindowAdapter implements TencentMap.InfoWindowAdapter {

    public final WalkMainActivity activity;

    public WalkInfoWindowAdapter(WalkMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        // A null or empty snippet returns null, so markers without text get no custom window.
        if (marker.getSnippet() == null || marker.getSnippet().isEmpty()) {
            return null;
        }
        // Inflated without a parent, giving a fresh view each time the map asks for a window.
        View view = activity.getLayoutInflater().inflate(2131559208, null);
        int id = 2131363731;
        ((AppCompatTextView) view.findViewById(id)).setText(marker.getSnippet());
        return view;
    }
}
