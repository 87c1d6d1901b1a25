package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.activity.referrer.ReferMainViewModel;

/**
 * Base binding for the referral screen. It holds one view model and ten views that the constructor
 * assigns once.
 */
public abstract class ActivityReferMain2Binding extends ViewDataBinding {
    public ReferMainViewModel vm;
    public final AppCompatEditText inputView;
    public final AppCompatImageView avatarView;
    public final LinearLayoutCompat bankViewsLayout;
    public final LinearLayoutCompat infoLayout;
    public final AppCompatTextView nameView;
    public final ShapeableImageView firstImageView;
    public final ShapeableImageView secondImageView;
    public final AppCompatTextView mailView;
    public final AppCompatTextView mobileView;
    public final AppCompatTextView bankView;

    public ActivityReferMain2Binding(DataBindingComponent component, View view, AppCompatEditText inputView,
            AppCompatImageView avatarView, LinearLayoutCompat bankViewsLayout, LinearLayoutCompat infoLayout,
            AppCompatTextView nameView, ShapeableImageView firstImageView, ShapeableImageView secondImageView,
            AppCompatTextView mailView, AppCompatTextView mobileView, AppCompatTextView bankView) {
        // The 1 reserves one observable slot, for vm.
        super((Object) component, view, 1);
        this.inputView = inputView;
        this.avatarView = avatarView;
        this.bankViewsLayout = bankViewsLayout;
        this.infoLayout = infoLayout;
        this.nameView = nameView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.mailView = mailView;
        this.mobileView = mobileView;
        this.bankView = bankView;
    }
}
