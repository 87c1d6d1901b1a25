/*
 * Base class for a VIP record row that holds the VIPRecordData variable and three text views: the
 * time range, the creation time and the title. The implementation's constructor passes them in
 * that order. One observable slot is reserved for the data.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.vip.data.VIPRecordData;

public abstract class ItemVipRecordsListBinding extends ViewDataBinding {

    // variables
    public VIPRecordData data;

    // views
    public final AppCompatTextView timeRangeView;
    public final AppCompatTextView createTimeView;
    public final AppCompatTextView titleView;

    public ItemVipRecordsListBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView timeRangeView, AppCompatTextView createTimeView, AppCompatTextView titleView) {
        super((Object) bindingComponent, root, 1);
        this.timeRangeView = timeRangeView;
        this.createTimeView = createTimeView;
        this.titleView = titleView;
    }
}
