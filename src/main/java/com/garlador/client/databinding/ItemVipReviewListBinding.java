/*
 * Base class for a VIP review row that holds the VIPReviewData variable and the rating bar. One
 * observable slot is reserved so the implementation can watch the data in slot 0.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.vip.data.VIPReviewData;

public abstract class ItemVipReviewListBinding extends ViewDataBinding {

    // variables
    public VIPReviewData data;

    // views
    public final RatingBar ratingBar;

    public ItemVipReviewListBinding(DataBindingComponent bindingComponent, View root, RatingBar ratingBar) {
        super((Object) bindingComponent, root, 1);
        this.ratingBar = ratingBar;
    }
}
