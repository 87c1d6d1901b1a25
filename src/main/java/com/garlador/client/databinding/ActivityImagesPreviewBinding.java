/*
 * Holds the images preview screen's pager, page index text and title text together with the
 * ImagesPreviewViewModel bound to them; a subclass writes the bound values.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.ui.moments.ImagesPreviewViewModel;

public abstract class ActivityImagesPreviewBinding extends ViewDataBinding {

    public ActivityImagesPreviewBinding(DataBindingComponent bindingComponent, View root,
                                        ConstraintLayout rootLayout, Toolbar toolbar,
                                        TextView pageIndexText, TextView titleText,
                                        ViewPager2 imagesPager) {
        // One observable slot is reserved, which the subclass uses for the view model; observing
        // more objects would need this count raised.
        super((Object) bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.pageIndexText = pageIndexText;
        this.titleText = titleText;
        this.imagesPager = imagesPager;
    }

    public ImagesPreviewViewModel mViewModel;

    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView pageIndexText;
    public final TextView titleText;
    public final ViewPager2 imagesPager;
}
