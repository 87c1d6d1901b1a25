/*
 * Wraps one TagRecordEntity as a list item that can switch into a location mode. In that mode it
 * reverse-geocodes the record's coordinates when a valid pair is present.
 */
package com.garlador.client.ui.device.tag;

import app.dispatch.ActionConsumer;
import app.dispatch.ResultConsumer;

import android.location.Location;

import app.util3.LocationClient;
import app.util3.AndroidUtils;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.TagRecordEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TagScanRecordItemModel extends BasicItemModel<TagRecordEntity> {


    public boolean locationEnabled = false;

    public String addressName;

    public String regionName;


    public final String tagId;

    public TagScanRecordItemModel(String id, TagRecordEntity item, TagScanRecordViewModel viewModel) {
        super(item, viewModel);
        tagId = id;
    }

    /**
     * A repeat call with the current value does nothing. Turning location on notifies two bindable
     * properties and may start a lookup. Turning it off notifies only one property and leaves any
     * names already stored as they are.
     */
    public final void setLocationEnabled(boolean locationEnabled) {
        if (this.locationEnabled != locationEnabled) {
            this.locationEnabled = locationEnabled;
            notifyChange(343);
            if (this.locationEnabled) {
                notifyChange(421);
                // 有有效坐标且尚未解析地址时，进行反向地理编码
                if (regionName == null && data.getLat() != null && data.getLat() != 0 && data.getLng() != null && data.getLng() != 0) {
                    Location location = new Location("gps");
                    location.setLatitude(data.getLat());
                    location.setLongitude(data.getLng());
                    // Geocoding runs on the IO scheduler with the application context, and its
                    // result comes back on the main thread to ActionConsumer. The subscription is
                    // tied to this item through addDisposable.
                    Disposable d = LocationClient.fetchAddress(AndroidUtils.app, location).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                            new ActionConsumer(this, 27), new ResultConsumer(20));
                    addDisposable(d);
                }
            }
        }
    }
}
