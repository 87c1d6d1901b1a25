/*
 * Holds the ten views of the ID tag tip screen together with the view model bound to them, for a
 * subclass to write the bound values. The constructor registers one observable slot with the data
 * binding base and stores each view once, so callers reach the widgets through these final fields
 * instead of looking them up.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.device.tag.IDTagTipViewModel;

public abstract class ActivityIdtagTipBinding extends ViewDataBinding {

    public ActivityIdtagTipBinding(DataBindingComponent bindingComponent, View root,
                                   LinearLayoutCompat linearLayout, AppCompatImageView imageView,
                                   AppCompatImageView photoView, NestedScrollView scrollView,
                                   Toolbar toolbar, AppCompatTextView deviceText,
                                   AppCompatTextView tagText, ConstraintLayout contentLayout,
                                   AppCompatTextView stateText, AppCompatTextView tipText) {
        // The 1 is the count of observable slots; the subclass observes the view model in slot 0,
        // so observing another object would need this count raised.
        super((Object) bindingComponent, root, 1);
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.photoView = photoView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.deviceText = deviceText;
        this.tagText = tagText;
        this.contentLayout = contentLayout;
        this.stateText = stateText;
        this.tipText = tipText;
    }

    /**
     * Stays null until the view model variable is assigned, so any reader must allow for null.
     */
    public IDTagTipViewModel mViewModel;

    public final LinearLayoutCompat linearLayout;
    public final AppCompatImageView imageView;
    public final AppCompatImageView photoView;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final AppCompatTextView stateText;
    public final AppCompatTextView tipText;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView tagText;
    public final AppCompatTextView deviceText;
}
