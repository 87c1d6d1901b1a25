/*
 * Opens a map at the scan record's position, after LocationClient.convert converts it from
 * longitude and latitude. A record with a null or zero latitude or longitude opens nothing.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.device.tag.TagScanRecordItemModel;

import app.util3.AndroidUtils;
import app.util3.LocationClient;

public final class TagScanRecordMapClickListener implements View.OnClickListener {

    public TagScanRecordItemModel owner;

    @Override
    public void onClick(View view) {
        TagScanRecordItemModel model = owner;
        if (model.data.getLat() != null && model.data.getLat().doubleValue() != 0.0
                && model.data.getLng() != null && model.data.getLng().doubleValue() != 0.0) {
            double[] coords = LocationClient.convert(model.data.getLng(), model.data.getLat());
            // The converted pair goes to openMap in reverse index order, with the second element
            // first.
            AndroidUtils.openMap(view.getContext(), coords[1], coords[0]);
        }
    }
}
